package protocol

/**
 * A packet of the given type; its data bytes are empty unless a subclass supplies them.
 */
abstract class ProtocolPacket(val packetType: PacketType) {
    /**
     * Returns a new empty array on each call; subclasses override it with their data.
     */
    open fun getDataBytes(): ByteArray = ByteArray(0)
}
