package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import org.junit.Test;

public class BufferOutputStreamTest {
    @Test
    public void bufferTakesOnlyWhatFits() throws Exception {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        BufferOutputStream out = new BufferOutputStream(buffer);
        EOFException e = assertThrows(EOFException.class, () -> out.write(new byte[] {1, 2, 3}));
        assertEquals("Output ByteBuffer has insufficient bytes remaining.", e.getMessage());
        assertEquals(0, buffer.position());
        out.write(new byte[] {1, 2});
        e = assertThrows(EOFException.class, () -> out.write(7));
        assertEquals("Output ByteBuffer has no bytes remaining.", e.getMessage());
        assertEquals(1, buffer.get(0));
        assertEquals(2, buffer.get(1));
    }

    @Test
    public void boundsAreCheckedBeforeWriting() throws Exception {
        ByteBuffer buffer = ByteBuffer.allocate(64);
        BufferOutputStream out = new BufferOutputStream(buffer);
        assertThrows(IndexOutOfBoundsException.class, () -> out.write(new byte[20], 10, Integer.MAX_VALUE));
        assertThrows(IndexOutOfBoundsException.class, () -> out.write(new byte[20], -1, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> out.write(new byte[20], 15, 6));
        out.write(new byte[20], 20, 0);
        assertEquals(0, buffer.position());
    }

    @Test
    public void closingLeavesTheFileOpen() throws Exception {
        File file = File.createTempFile("out", ".bin");
        file.deleteOnExit();
        try (FileOutputStream fos = new FileOutputStream(file)) {
            BufferOutputStream out = new BufferOutputStream(fos);
            out.write(new byte[] {1, 2});
            out.close();
            fos.write(3);
        }
        assertEquals(3, Files.readAllBytes(file.toPath()).length);
    }
}
