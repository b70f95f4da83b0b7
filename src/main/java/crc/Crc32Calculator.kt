/*
 * Computes a byte array's CRC-32, returned as a Long between 0 and 2^32-1.
 */
package crc

import java.util.zip.CRC32

class Crc32Calculator {
    fun calculate(bytes: ByteArray): Long = CRC32().apply { update(bytes) }.value
}
