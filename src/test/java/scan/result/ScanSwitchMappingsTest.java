package scan.result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import scan.mode.ScanFlow;
import scan.mode.ScanFlowSwitchMapping;

public class ScanSwitchMappingsTest {
    @Test
    public void scanFlowNumbersFollowSwitchOrder() {
        assertArrayEquals(new int[] {1, 3, 2}, ScanFlowSwitchMapping.$EnumSwitchMapping$0);
        assertEquals(3, ScanFlow.getEntries().size());
    }
}
