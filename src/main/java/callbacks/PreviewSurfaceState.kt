package callbacks

import android.util.Size
import app.recycler.PreviewRequest
import kotlinx.coroutines.CompletableJob

/**
 * The preview surface's pending request, its size, and the completer of the surface's release.
 */
class PreviewSurfaceState {
    /**
     * All three start null and are plain fields with no locking.
     */
    var request: PreviewRequest? = null
    var requestSize: Size? = null
    var completer: CompletableJob? = null
}
