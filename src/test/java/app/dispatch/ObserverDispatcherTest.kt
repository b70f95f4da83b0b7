/*
 * Covers two branches of ObserverDispatcher chosen by its integer. With 0 it relays the observed
 * value, null included, into a RelayLiveData. With 1 it hooks a binding-clearing observer onto the
 * lifecycle of the owner it receives, so the binding is dropped when that lifecycle is destroyed.
 */
package app.dispatch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewbinding.FragmentViewBindingDelegate
import viewbinding.ViewBinding

@RunWith(RobolectricTestRunner::class)
class ObserverDispatcherTest {

    @Test
    fun kindZeroForwardsNull() {
        val target = RelayLiveData()
        target.relay("old")
        // The earlier value is overwritten, because null is relayed like any other value.
        ObserverDispatcher(target, 0).onChanged(null)
        assertNull(target.value)
    }

    @Test
    fun viewLifecycleOwnerGetsBindingClearingObserver() {
        val delegate = FragmentViewBindingDelegate()
        delegate.binding = object : ViewBinding {}
        // A null owner is accepted without an exception.
        ObserverDispatcher(delegate, 1).onChanged(null)

        lateinit var registry: LifecycleRegistry
        val owner = object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle = registry
        }
        registry = LifecycleRegistry(owner)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        // The binding survives registration and is cleared only on ON_DESTROY.
        ObserverDispatcher(delegate, 1).onChanged(owner)
        assertTrue(delegate.binding != null)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        assertNull(delegate.binding)
    }
}
