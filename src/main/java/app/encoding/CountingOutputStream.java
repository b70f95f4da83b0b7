/*
 * Discards every written byte and only adds their count to the public size field, so a caller can
 * measure output length without storing it.
 */
package app.encoding;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long size = 0;

    @Override
    public final void write(int b) {
        size++;
    }

    @Override
    public final void write(byte[] b) {
        size += b.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // The bounds are checked even though no bytes are read, so bad offsets still fail as with
        // other streams.
        if (off < 0 || off > b.length || len < 0 || (off + len) > b.length
                || (off + len) < 0) {
            throw new IndexOutOfBoundsException();
        }
        size += len;
    }
}
