package app.scanner.commands;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class StmOtaCommandsTest {
    @Test
    public void eachCommandIsOneBootloaderByte() {
        assertArrayEquals(new byte[]{0x7F}, new DeleteCommand().toBytes());
        assertArrayEquals(new byte[]{0x21}, new AbortCommand().toBytes());
        assertArrayEquals(new byte[]{0x31}, new OneCommand().toBytes());
        assertArrayEquals(new byte[]{0x44}, new ResetCommand().toBytes());
    }

    @Test
    public void eachCallGivesANewArray() {
        AbortCommand abort = new AbortCommand();
        byte[] first = abort.toBytes();
        first[0] = 0;
        byte[] second = abort.toBytes();
        assertNotSame(first, second);
        assertArrayEquals(new byte[]{0x21}, second);
    }
}
