package streams

import splitting.PacketSplitter

/** The scanner's incoming byte stream, cut into messages by [splitter]. */
class MessageStream(val splitter: PacketSplitter)
