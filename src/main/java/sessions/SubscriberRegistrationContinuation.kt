/*
 * Stores the locals and resume point of FirebaseSessionsDependencies.getRegisteredSubscribers
 * across suspensions, and on resumption passes itself back into that function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package sessions

import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.api.SessionSubscriber
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

// Holds the suspended locals of FirebaseSessionsDependencies.getRegisteredSubscribers between resumptions.
class SubscriberRegistrationContinuation(
    val dependencies: FirebaseSessionsDependencies,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var subscribers: Map<*, *>? = null
    var iterator: Iterator<*>? = null
    var name: SessionSubscriber.Name? = null
    var mutexHolder: Mutex? = null
    var registered: Map<*, *>? = null
    var current: Any? = null
    var result: Any? = null

    /**
     * The resume point, which starts at 0 for a fresh continuation.
     */
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the Result as it is, success or failure, without unwrapping it.
        this.result = result
        // Sets only the sign bit and keeps the low bits intact, so a label of 1 becomes
        // 0x80000001.
        this.label = this.label or Integer.MIN_VALUE
        // Re-enters the suspend function with this continuation.
        return (dependencies::getRegisteredSubscribers as (Continuation<Any?>) -> Any?)(this)
    }
}
