package internal;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

import persistence.Transaction;

/**
 * Joins the blobs of column 0 of every row, in cursor order, into one byte array.
 */
public final class ByteJoiner implements Transaction {
    private final int kind;

    public ByteJoiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Starts from the cursor's current position and does not close the cursor; no rows give an
        // empty array.
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            out.write(chunk, 0, chunk.length);
        }
        return out.toByteArray();
    }
}
