package bytes

import java.nio.ByteOrder

/** Byte order of a multi-byte value sent to the scanner. */
enum class Endianness(val order: ByteOrder) {
    /**
     * The java.nio order to set on a ByteBuffer before writing multi-byte values.
     */
    LITTLE(ByteOrder.LITTLE_ENDIAN),
    BIG(ByteOrder.BIG_ENDIAN),
}
