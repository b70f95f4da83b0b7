package callbacks

import android.util.Size
import app.recycler.PreviewRequest
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import java.util.concurrent.Executor

/**
 * The preview surface's pending request, its size, and the completer of the surface's release.
 */
class PreviewSurfaceState {
    var request: PreviewRequest? = null
    var requestSize: Size? = null
    var completer: CompletableJob? = null

    /** Takes [newRequest] as the pending one; its release runs on [executor] when the surface goes. */
    fun offer(newRequest: PreviewRequest, executor: Executor): Job {
        val release = Job()
        request = newRequest
        requestSize = newRequest.resolution
        completer = release
        newRequest.onSurfaceReleased = { executor.execute(TaskRunnable(0, this, newRequest)) }
        return release
    }
}
