package conversions

import bytes.Endianness
import java.nio.ByteBuffer

/**
 * Example: 1 in big-endian gives 00 00 00 01, in little-endian 01 00 00 00.
 */
object Conversions {
    /** The four bytes of [value] in the given byte order. */
    @JvmStatic
    fun intToBytes(value: Int, endianness: Endianness): ByteArray =
        ByteBuffer.allocate(4).order(endianness.order).putInt(value).array()
}
