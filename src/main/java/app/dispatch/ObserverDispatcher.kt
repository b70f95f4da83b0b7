package app.dispatch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renrania.infra.uibase.viewbinding.`FragmentViewBindingDelegate$fragmentObserver$1$viewLifecycleOwnerLiveDataObserver$1$1`
import app.dispatch.a0_2
import viewbinding.FragmentViewBindingDelegate

class ObserverDispatcher(val handler: Any?, val kind: Int) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (kind) {
            // Kind 0 forwards every value, null included, straight to the handler.
            0 -> (handler as a0_2).k(o)
            else -> {
                val delegate = handler as FragmentViewBindingDelegate
                // The view lifecycle owner can be null while no view exists; no observer is added
                // then, so only a live view's lifecycle gets the binding observer.
                val lifecycleOwner = o as LifecycleOwner?
                if (lifecycleOwner != null) {
                    lifecycleOwner.lifecycle.addObserver(`FragmentViewBindingDelegate$fragmentObserver$1$viewLifecycleOwnerLiveDataObserver$1$1`(delegate))
                }
            }
        }
    }
}
