package splitting

import protocol.MessageProtocol

/** Joins the chunks read from the scanner and cuts them into whole messages. */
class PacketSplitter {
    /**
     * Holds carried-over bytes, so one splitter must serve exactly one byte stream.
     */
    private var pending = ByteArray(0)

    /** The messages that [chunk] completes; bytes of an unfinished message wait for the next chunk. */
    fun split(chunk: ByteArray): List<ByteArray> {
        pending += chunk
        val messages = mutableListOf<ByteArray>()
        while (pending.size >= MessageProtocol.headerSize) {
            // The length comes from the header alone and includes the header, since each message
            // is copied from offset 0.
            val length = MessageProtocol.messageLength(pending.copyOfRange(0, MessageProtocol.headerSize))
            // For example, if a header gives 10 and 7 bytes are pending, wait for 3 more.
            if (pending.size < length) break
            messages += pending.copyOfRange(0, length)
            pending = pending.copyOfRange(length, pending.size)
        }
        return messages
    }
}
