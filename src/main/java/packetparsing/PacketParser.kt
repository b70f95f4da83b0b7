package packetparsing

import messageparsing.MessageParser
import packets.Packet

/** Parses the bytes of one packet. */
class PacketParser {
    /**
     * The packet only wraps the result; decoding, and any failure, is MessageParser's.
     */
    fun parse(bytes: ByteArray): Packet = Packet(MessageParser.parse(bytes))
}
