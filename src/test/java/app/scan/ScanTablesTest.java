package app.scan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.face.FaceValidityStatus;
import org.junit.Test;

public class ScanTablesTest {
    @Test
    public void scanStateTables() {
        assertArrayEquals(new int[]{1, 2, 3}, ScanStateMapping.$EnumSwitchMapping$0);
        assertEquals(0, PartialScanStateMapping.$EnumSwitchMapping$0[ScanState.FINISHED.ordinal()]);
        assertEquals(2, PartialScanStateMapping.$EnumSwitchMapping$0[ScanState.CAPTURING.ordinal()]);
        assertSame(ScanState.getEntries(), ScanState.getEntries());
    }

    @Test
    public void faceQualityFollowsTheListingNotTheOrdinals() {
        int[] table = FaceQualityMapping.$EnumSwitchMapping$0;
        assertEquals(1, table[FaceValidityStatus.NOFACE.ordinal()]);
        assertEquals(5, table[FaceValidityStatus.TOOFAR.ordinal()]);
        assertEquals(6, table[FaceValidityStatus.VALID.ordinal()]);
        assertEquals(7, table[FaceValidityStatus.VALID_CAPTURING.ordinal()]);
    }
}
