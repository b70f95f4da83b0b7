package completion

/** Where a computation's outcome goes. */
interface ResultSink {
    /**
     * value may be null; a failure passes an Exception, not any Throwable.
     */
    fun succeed(value: Any?)

    fun fail(exception: Exception)
}
