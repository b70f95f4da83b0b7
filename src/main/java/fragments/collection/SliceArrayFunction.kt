/*
 * Copies the bytes at an IntRange's indices into a new array.
 */
package fragments.collection

import kotlin.ranges.IntRange

object SliceArrayFunction : Function2<ByteArray, IntRange, ByteArray> {
    override fun invoke(p1: ByteArray, p2: IntRange): ByteArray = p1.sliceArray(p2)
}
