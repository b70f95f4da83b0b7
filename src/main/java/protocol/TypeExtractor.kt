package protocol

import java.nio.ByteBuffer

/** Reads a message type: one byte. */
class TypeExtractor private constructor() : (ByteBuffer) -> Number {
    /**
     * Consumes one byte and advances the position; the byte is signed, so 0xFF reads as -1.
     */
    override fun invoke(buffer: ByteBuffer): Number = buffer.get()

    companion object {
        @JvmField
        val INSTANCE = TypeExtractor()
    }
}
