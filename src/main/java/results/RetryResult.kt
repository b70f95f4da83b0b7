package results

/** A worker result that asks for the work to run again later. */
class RetryResult {
    /**
     * Any two instances are equal, and their hash codes agree, as equals requires.
     */
    override fun equals(other: Any?): Boolean = other is RetryResult

    override fun hashCode(): Int = RetryResult::class.java.name.hashCode()

    override fun toString(): String = "Retry {}"
}
