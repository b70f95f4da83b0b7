package app.commands;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import protocol.CommandType;

public class RootModeCommandsTest {
    @Test
    public void eachCommandCarriesOnlyItsType() {
        EnterStmOtaModeCommand stm = new EnterStmOtaModeCommand();
        assertEquals(CommandType.ENTER_STM_OTA_MODE, stm.getType());
        assertArrayEquals(new byte[0], stm.getDataBytes());
        assertEquals(CommandType.ENTER_MAIN_MODE, new EnterMainModeCommand().getType());
        assertEquals(CommandType.ENTER_CYPRESS_OTA_MODE, new EnterCypressOtaModeCommand().getType());
        assertEquals(CommandType.SET_VERSION, new SetVersionCommand().getType());
    }
}
