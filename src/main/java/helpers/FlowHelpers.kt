package helpers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import navigation.NavController

/**
 * Base of the one-byte scanner commands; each subclass gives its own bytes.
 */
abstract class FlowHelpers {
    abstract fun toBytes(): ByteArray

    companion object {
        /**
         * Runs [block] each time [lifecycle] reaches [state] and cancels it when the lifecycle drops
         * below; returns once the lifecycle is destroyed.
         */
        @JvmStatic
        suspend fun repeatOnLifecycle(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
            // Every state but DESTROYED is at least INITIALIZED, so block would start at once and
            // never be cancelled.
            require(state != Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
            val states = callbackFlow {
                val observer = object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
                    fun onEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
                        trySend(event.targetState)
                    }
                }
                // The current state goes out first; addObserver then replays the earlier events,
                // and distinctUntilChanged drops the repeats.
                trySend(lifecycle.currentState)
                lifecycle.addObserver(observer)
                awaitClose { lifecycle.removeObserver(observer) }
            }
            // DESTROYED ends collection, which runs awaitClose and removes the observer; falling
            // below state cancels the running block. A lifecycle that is already destroyed returns
            // without running block.
            states.takeWhile { it != Lifecycle.State.DESTROYED }
                .map { it.isAtLeast(state) }
                .distinctUntilChanged()
                .collectLatest { active -> if (active) coroutineScope(block) }
        }

        /** Throws NullPointerException, with [message] when given, when a provided value is missing. */
        @JvmStatic
        @JvmOverloads
        fun checkNotNull(value: Any?, message: String? = null) {
            // Throws NullPointerException, not the IllegalStateException of Kotlin's checkNotNull.
            if (value == null) throw NullPointerException(message)
        }

        /** Collects [flow] to its end, dropping its values. */
        @JvmStatic
        suspend fun collectFlow(flow: Flow<*>) {
            // Suspends until the flow completes; its exceptions reach the caller.
            flow.collect { }
        }

        /**
         * CONFLATED with an overflow other than SUSPEND throws IllegalArgumentException.
         */
        @JvmStatic
        fun <T> bufferFlow(flow: Flow<T>, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
            flow.buffer(capacity, onBufferOverflow)

        /** The ViewModelStore of [owner]. */
        @JvmStatic
        fun fromOwner(owner: ViewModelStoreOwner): ViewModelStore = owner.viewModelStore

        /** The NavController of the fragment's view. */
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController = y.h_2.F(fragment)
    }
}
