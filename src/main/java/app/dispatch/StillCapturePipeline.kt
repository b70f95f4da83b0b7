package app.dispatch

// The still-capture pipeline of one request: the captures it submitted, by completion.
class StillCapturePipeline {
    /**
     * Raised once per completed capture by StillCaptureCallback. Nothing here resets it.
     */
    var completedCaptures = 0
}
