package launchers;

/**
 * Base of the consent option tokens; each instance is a distinct token.
 */
public class CoroutineLaunchers {
    /** Reads the field at indices of header with extractor, in the protocol's byte order. */
    public static Number extract(protocol.MessageProtocol protocol, byte[] header,
            kotlin.jvm.functions.Function1<? super java.nio.ByteBuffer, ? extends Number> extractor,
            kotlin.ranges.IntRange indices) {
        // The length counts both ends, so indices 2..5 read four bytes; slice makes position 0 the
        // start of the field.
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(header, indices.getFirst(), indices.getLast() - indices.getFirst() + 1)
                .slice().order(protocol.getByteOrder());
        return extractor.invoke(buffer);
    }

    public static int toUnsignedInt(short value) {
        // Example: (short) -1 gives 65535.
        return value & 0xFFFF;
    }
}
