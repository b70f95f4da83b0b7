/*
 * A SET_EXTENDED_VERSION protocol packet whose data bytes are the given version's byte encoding.
 */
package protocol.packets

import protocol.PacketType
import protocol.ProtocolPacket
import versioning.ProtocolVersion

class SetExtendedVersionPacket(private val version: ProtocolVersion) :
    ProtocolPacket(PacketType.SET_EXTENDED_VERSION) { 
    override fun getDataBytes(): ByteArray = version.toBytes()
}
