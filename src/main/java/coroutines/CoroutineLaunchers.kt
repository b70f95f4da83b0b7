/*
 * Launches a coroutine in the given scope that hands a face match result to the fragment's
 * showResult.
 */
package coroutines

import com.renrania.face.matcher.FaceMatchResult
import com.renrania.face.matcher.screen.FaceMatchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Callers get back the Job, which can cancel or join the delivery.
 */
object CoroutineLaunchers {
    /** Hands [result] to [fragment] in its [scope]. */
    @JvmStatic
    fun launchResult(scope: CoroutineScope, fragment: FaceMatchFragment, result: FaceMatchResult): Job =
        scope.launch { fragment.showResult(result) }
}
