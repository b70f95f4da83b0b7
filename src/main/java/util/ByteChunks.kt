package util

/**
 * With size 4, ten bytes give chunks of 4, 4 and 2 bytes; empty input gives no chunks.
 */
object ByteChunks {
    /** Splits [bytes] into consecutive chunks of [size] bytes; the last one holds the rest. */
    @JvmStatic
    fun split(size: Int, bytes: ByteArray): List<ByteArray> =
        (bytes.indices step size).map { bytes.copyOfRange(it, minOf(it + size, bytes.size)) }
}
