package app.dispatch

import callbacks.VideoStreamState

// The state of one video stream.
class StreamController {
    var state = VideoStreamState.INACTIVE
        private set

    /**
     * The setter is private, so this is the only way to change state.
     */
    fun setState(value: VideoStreamState) {
        state = value
    }
}
