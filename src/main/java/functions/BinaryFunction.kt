package functions

/**
 * An untyped two-argument accumulator, such as a scan step over received fragments.
 */
interface BinaryFunction {
    /**
     * Untyped arguments and result; implementations cast them as needed.
     */
    fun apply(p0: Any?, p1: Any?): Any?
}
