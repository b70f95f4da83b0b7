package protocol

/**
 * The types of packets sent to the scanner.
 */
enum class PacketType {
    /**
     * This is the only constant, so every ProtocolPacket has this type.
     */
    SET_EXTENDED_VERSION
}
