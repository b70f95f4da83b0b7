package callbacks

import futures.CompleterHandle
import java.util.concurrent.atomic.AtomicReference

// A texture view preview: the completer waiting for its next frame.
class TextureViewImpl {
    /**
     * Starts empty; AtomicReference lets a caller take and clear it in one step.
     */
    val nextFrameCompleter = AtomicReference<CompleterHandle?>()
}
