package retry

/**
 * The retry policy as workers see it.
 */
interface RetryPolicy
