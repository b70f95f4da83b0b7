package upload

/**
 * Receives the number of events each upload step handled.
 */
fun interface UploadListener {
    /**
     * Suspending, so an implementation may wait before it returns.
     */
    suspend fun emit(value: Int)
}
