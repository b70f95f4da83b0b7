package app.dispatch

import androidx.lifecycle.MutableLiveData

// A LiveData fed by an observer: k takes each forwarded value, null included.
class a0_2 : MutableLiveData<Any?>() {
    fun k(value: Any?) {
        setValue(value)
    }
}
