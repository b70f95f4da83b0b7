package app.cypress.command

import app.shared.CypressOtaCommand
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Starts a firmware download to the Cypress chip.
 */
class PrepareDownloadCommand : CypressOtaCommand() {
    override fun toBytes(): ByteArray = byteArrayOf(0x01)
}

/**
 * Sends one 32-bit value: kind 0 announces the image size, kind 1 its checksum.
 */
class CypressOtaValueCommand(private val value: Int, private val kind: Int) : CypressOtaCommand() {
    /**
     * Five bytes: opcode 2 plus kind, then the value in little-endian order; a size of 256 gives
     * 02 00 01 00 00.
     */
    override fun toBytes(): ByteArray =
        ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN).put((0x02 + kind).toByte()).putInt(value).array()
}

/**
 * Sends one piece of the image, at most 253 bytes.
 */
class ImageChunkCommand(private val chunk: ByteArray) : CypressOtaCommand() {
    /**
     * The length goes in a single byte after opcode 4, so the chunk size must fit in it.
     */
    override fun toBytes(): ByteArray = byteArrayOf(0x04, chunk.size.toByte()) + chunk
}
