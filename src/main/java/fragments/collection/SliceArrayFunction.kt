package fragments.collection

import kotlin.collections.ArraysKt
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.ranges.IntRange

object SliceArrayFunction : FunctionReferenceImpl(
    2, ArraysKt::class.java, "sliceArray", "sliceArray([BLkotlin/ranges/IntRange;)[B", 1
), Function2<ByteArray, IntRange, ByteArray> {
    /**
     * The range is inclusive at both ends; an out-of-bounds range throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(p1: ByteArray, p2: IntRange): ByteArray = p1.sliceArray(p2)
}
