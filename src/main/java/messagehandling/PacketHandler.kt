package messagehandling

import packetparsing.PacketParser
import packets.Packet

/** Parses incoming packets, keeping those that fail to parse in [parseErrors]. */
class PacketHandler(private val parser: PacketParser) {
    val parseErrors = mutableListOf<Exception>()

    /**
     * Parse failures are not caught here; callers pass them to onParseError.
     */
    fun parsePacket(bytes: ByteArray): Packet = parser.parse(bytes)

    /** Keeps [e]; the failed packet gives no message. */
    fun onParseError(e: Exception): Any? {
        parseErrors += e
        return null
    }
}
