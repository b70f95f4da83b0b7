package fieldextraction

import java.nio.ByteBuffer

/** Reads a header field from its bytes. */
object FieldExtractors {
    /**
     * Reads one signed byte and moves the position by one, so 0xFF gives -1.
     */
    @JvmField
    val byteExtractor: (ByteBuffer) -> Number = { it.get() }

    @JvmField
    val shortExtractor: (ByteBuffer) -> Number = { it.short }
}
