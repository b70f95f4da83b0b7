package checks

/**
 * Null checks for values handed into the graph.
 */
object ProvisionChecks {
    /**
     * Null throws here instead of being handed on as a non-null value.
     */
    @JvmStatic
    fun <T> checkProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
