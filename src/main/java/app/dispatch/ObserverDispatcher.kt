/*
 * Forwards `LiveData` changes by `kind`: `kind` 0 relays the value to a `RelayLiveData`; any other
 * `kind` treats the value as a `LifecycleOwner` and attaches a `BindingClearingObserver` for the
 * delegate to that owner's lifecycle, while a null owner is ignored.
 */
package app.dispatch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renrania.infra.uibase.viewbinding.BindingClearingObserver
import viewbinding.FragmentViewBindingDelegate

class ObserverDispatcher(val handler: Any?, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (handler as RelayLiveData).relay(value)
            else -> {
                val delegate = handler as FragmentViewBindingDelegate
                val lifecycleOwner = value as LifecycleOwner?
                if (lifecycleOwner != null) {
                    lifecycleOwner.lifecycle.addObserver(BindingClearingObserver(delegate))
                }
            }
        }
    }
}
