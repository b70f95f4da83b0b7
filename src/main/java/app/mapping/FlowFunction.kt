package app.mapping

interface FlowFunction {
    fun apply(value: Any?): Any?
}
