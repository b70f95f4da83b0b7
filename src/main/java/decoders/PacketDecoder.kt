package decoders

import packetparsing.PacketParser

/** Decodes packets with [parser]. */
class PacketDecoder(val parser: PacketParser)
