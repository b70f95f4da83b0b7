package http

// The cancelled flag of one call.
class Canceller {
    /**
     * Volatile, so a cancel from any thread is seen by every reader.
     */
    @Volatile
    private var canceled = false

    fun cancel() {
        canceled = true
    }

    fun isCanceled(): Boolean = canceled
}
