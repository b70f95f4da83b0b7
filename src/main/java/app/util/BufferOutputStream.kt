/*
 * Adapts either a ByteBuffer or a FileOutputStream to the OutputStream contract; the constructor
 * fixes mode and target together, and every method casts target according to mode. Mode 0 writes
 * into the buffer from its current position and throws EOFException rather than overflowing, while
 * mode 1 forwards writes and flushes to the file stream.
 */
package app.util

import java.io.EOFException
import java.io.FileOutputStream
import java.io.OutputStream
import java.nio.ByteBuffer

class BufferOutputStream : OutputStream {

    @JvmField
    val mode: Int

    @JvmField
    val target: Any

    @Suppress("unused")
    constructor(byteBuffer: ByteBuffer) {
        mode = 0
        target = byteBuffer
    }

    @Suppress("unused")
    constructor(fileOutputStream: FileOutputStream) {
        mode = 1
        target = fileOutputStream
    }

    /**
     * In mode 1, close does nothing, so the FileOutputStream stays open and its owner must close
     * it.
     */
    override fun close() {
        when (mode) {
            0 -> super.close()
            else -> {}
        }
    }

    override fun flush() {
        when (mode) {
            0 -> super.flush()
            1 -> (target as FileOutputStream).flush()
        }
    }

    override fun write(bytes: ByteArray) {
        when (mode) {
            // OutputStream.write(ByteArray) forwards to the three-argument write, so buffer writes
            // get its bounds and space checks.
            0 -> super.write(bytes)
            1 -> (target as FileOutputStream).write(bytes)
        }
    }

    override fun write(value: Int) {
        when (mode) {
            0 -> {
                val buffer = target as ByteBuffer
                if (buffer.hasRemaining()) {
                    // Only the low eight bits are stored, so 0x1FF is written as 0xFF.
                    buffer.put(value.toByte())
                } else {
                    throw EOFException("Output ByteBuffer has no bytes remaining.")
                }
            }
            1 -> (target as FileOutputStream).write(value)
        }
    }

    override fun write(bytes: ByteArray, offset: Int, length: Int) {
        when (mode) {
            0 -> {
                // The last test catches int overflow: offset 1 with length Int.MAX_VALUE wraps the
                // sum negative, which would otherwise pass the size check.
                if ((offset >= 0) and (offset <= bytes.size) and (length >= 0) and ((offset + length) <= bytes.size) and ((offset + length) >= 0)) {
                    if (length != 0) {
                        val target = target as ByteBuffer
                        // All or nothing: if the buffer lacks room, no bytes are written and its
                        // position is unchanged.
                        if (target.remaining() >= length) {
                            target.put(bytes, offset, length)
                        } else {
                            throw EOFException("Output ByteBuffer has insufficient bytes remaining.")
                        }
                    }
                } else {
                    throw IndexOutOfBoundsException()
                }
            }
            1 -> (target as FileOutputStream).write(bytes, offset, length)
        }
    }
}
