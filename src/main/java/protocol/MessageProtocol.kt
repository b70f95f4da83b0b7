package protocol

import java.nio.ByteOrder

/**
 * The layout of a scanner message: a four-byte little-endian header of type, subtype and payload
 * length, then the payload.
 */
object MessageProtocol {
    val byteOrder: ByteOrder = ByteOrder.LITTLE_ENDIAN
    const val headerSize = 4
    val headerIndices = 0 until headerSize
    val typeIndices = 0..0
    val subTypeIndices = 1..1
    /**
     * Bytes 2 and 3 are read low byte first and unsigned: 0x10 0x01 means 272 payload bytes, 276
     * in all.
     */
    val lengthIndices = 2..3

    /** The length of the whole message whose header is [header]. */
    fun messageLength(header: ByteArray): Int =
        headerSize + java.nio.ByteBuffer.wrap(header, lengthIndices.first, 2).order(byteOrder).short.toInt().and(0xFFFF)
}
