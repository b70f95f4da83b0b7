/*
 * Drives SubscriberRegistrationContinuation by hand with a CRASHLYTICS subscriber already
 * registered. Setting label to 1 and calling invokeSuspend is expected to return the registered
 * subscribers at once and mark the label.
 */
package sessions

import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.api.SessionSubscriber
import org.junit.Assert.assertEquals
import org.junit.Test

class SessionsTest {
    @Test
    fun resumingReentersTheLookupWithTheLabelMarked() {
        val subscriber = object : SessionSubscriber {
            override val sessionSubscriberName = SessionSubscriber.Name.CRASHLYTICS
            override val isDataCollectionEnabled = true
            override fun onSessionChanged(sessionDetails: SessionSubscriber.SessionDetails) {}
        }
        val dependencies = FirebaseSessionsDependencies()
        dependencies.addDependency(SessionSubscriber.Name.CRASHLYTICS)
        dependencies.register(subscriber)
        // The completion does nothing; it only gives the continuation under test a parent and a
        // context.
        val completion = object : kotlin.coroutines.Continuation<Any?> {
            override val context = kotlin.coroutines.EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {}
        }
        val continuation = SubscriberRegistrationContinuation(dependencies, completion)
        continuation.label = 1
        val result = continuation.invokeSuspend(Result.success(null))
        // 0x80000001 as Int is 1 plus the sign bit, so the expected label is the starting 1 with
        // that bit added.
        assertEquals(0x80000001.toInt(), continuation.label)
        assertEquals(mapOf(SessionSubscriber.Name.CRASHLYTICS to subscriber), result)
    }
}
