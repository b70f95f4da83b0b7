package app.vero;

import static org.junit.Assert.assertEquals;

import com.renrania.fingerprint.infra.scanner.v2.domain.main.message.vero.models.VeroMessageType;
import org.junit.Test;

public class VeroTablesTest {
    @Test
    public void theTwoTablesNumberTheSameTypesDifferently() {
        int battery = VeroMessageType.GET_BATTERY_TEMPERATURE.ordinal();
        int stateChange = VeroMessageType.UN20_STATE_CHANGE.ordinal();
        assertEquals(15, VeroMessageTypeMapping.$EnumSwitchMapping$0[battery]);
        assertEquals(12, VeroAckMapping.$EnumSwitchMapping$0[battery]);
        assertEquals(1, VeroMessageTypeMapping.$EnumSwitchMapping$0[stateChange]);
        assertEquals(14, VeroAckMapping.$EnumSwitchMapping$0[stateChange]);
    }
}
