package messageparsing

import fingerprint.ota.ui.ElementBuilder
import protocol.ParsedMessage

/** Splits the bytes of one scanner message into header and payload (ElementBuilder kind 8). */
object MessageParser {
    /**
     * Throws ClassCastException if the builder's result is not a ParsedMessage.
     */
    @JvmStatic
    fun parse(bytes: ByteArray): ParsedMessage = ElementBuilder(this, 8).invoke(bytes) as ParsedMessage
}
