package app.util

/**
 * Consecutive pieces of [size] bytes; the last one may be shorter.
 */
fun split(size: Int, bytes: ByteArray): List<ByteArray> =
    (bytes.indices step size).map { bytes.copyOfRange(it, minOf(it + size, bytes.size)) }
