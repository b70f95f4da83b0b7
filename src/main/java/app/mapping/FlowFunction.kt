package app.mapping

/** Maps each value of a flow. */
fun interface FlowFunction {
    /**
     * MappedFlow with flags 0 passes a value only when this returns true.
     */
    suspend fun apply(value: Any?): Any?
}
