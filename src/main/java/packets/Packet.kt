package packets

import protocol.ParsedMessage

/** One packet received from the scanner. */
class Packet(val message: ParsedMessage)
