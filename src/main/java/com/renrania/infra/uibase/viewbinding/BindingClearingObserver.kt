package com.renrania.infra.uibase.viewbinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import viewbinding.FragmentViewBindingDelegate

// Clears the delegate's binding when the view lifecycle it observes is destroyed.
class BindingClearingObserver(
    private val delegate: FragmentViewBindingDelegate
) : LifecycleObserver {

    /**
     * Dropping the binding here keeps it from holding the destroyed view after the view's
     * lifetime.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        delegate.binding = null
    }
}
