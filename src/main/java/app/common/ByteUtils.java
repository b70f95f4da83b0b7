/*
 * Joins byte arrays, in order, into one new array.
 */
package app.common;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static byte[] concat(byte[]... chunks) {
        int length = 0;
        for (byte[] chunk : chunks) {
            length += chunk.length;
        }
        // Sized from the first pass. For chunks of 2 and 3 bytes the result has 5 bytes, and the
        // second chunk is copied starting at index 2.
        byte[] result = new byte[length];
        int at = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, result, at, chunk.length);
            at += chunk.length;
        }
        return result;
    }
}
