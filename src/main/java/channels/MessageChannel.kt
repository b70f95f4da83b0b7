package channels

import messagehandling.PacketHandler

/** A channel of messages from the scanner, parsed by [handler]. */
class MessageChannel(val handler: PacketHandler)
