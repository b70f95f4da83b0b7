package versioning

/**
 * A major.minor protocol version, sent as two little-endian 16-bit values.
 */
class ProtocolVersion(val major: Int, val minor: Int) {
    /**
     * Low byte first, keeping only 16 bits of each; e.g. 1.2 gives 01 00 02 00.
     */
    fun toBytes(): ByteArray = byteArrayOf(
        major.toByte(), (major shr 8).toByte(),
        minor.toByte(), (minor shr 8).toByte()
    )
}
