package http

// One HTTP call; cancelling it is seen by whoever delivers its result.
class Call(val url: String) {
    /**
     * One canceller per call, created with it and never replaced.
     */
    val canceller = Canceller()
}
