package app.dispatch

import androidx.lifecycle.MutableLiveData

// A LiveData fed by an observer: relay takes each forwarded value, null included.
class RelayLiveData : MutableLiveData<Any?>() {
    /**
     * setValue must be called on the main thread. From another thread it throws.
     */
    fun relay(value: Any?) {
        setValue(value)
    }
}
