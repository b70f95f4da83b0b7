package app.response;

import static org.junit.Assert.assertEquals;

import app.scanner.ScannerMode;
import org.junit.Test;

public class FirmwareTargetMappingTest {
    @Test
    public void modesMapToTheirCases() {
        int[] table = FirmwareTargetMapping.$EnumSwitchMapping$0;
        assertEquals(1, table[ScannerMode.ROOT.ordinal()]);
        assertEquals(4, table[ScannerMode.STM_OTA.ordinal()]);
    }
}
