package scan.result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.renrania.core.domain.modality.Modes;
import com.renrania.fingerprint.controllers.core.eventData.model.FingerComparisonStrategy;
import com.renrania.fingerprint.controllers.core.eventData.model.RefusalAnswer;
import org.junit.Test;
import scan.feedback.AcquisitionMode;
import scan.modality.ModesSwitchMapping;
import scan.mode.ScanFlow;
import scan.mode.ScanFlowSwitchMapping;
import scannermodel.ScannerModel;
import scannerstatus.ScannerStatus;

public class ScanSwitchMappingsTest {
    @Test
    public void scanFlowNumbersFollowSwitchOrder() {
        assertArrayEquals(new int[] {1, 3, 2}, ScanFlowSwitchMapping.$EnumSwitchMapping$0);
        assertEquals(3, ScanFlow.getEntries().size());
    }

    @Test
    public void scannerGenerations() {
        assertArrayEquals(new int[] {1, 2}, VeroVersionSwitchMapping.$EnumSwitchMapping$0);
        assertEquals(2, ScannerModelSwitchMapping.$EnumSwitchMapping$0[ScannerModel.VERO_2.ordinal()]);
        assertNotNull(VeroVersion.Companion);
    }

    @Test
    public void statusAnswerStrategyAndModalityTables() {
        assertEquals(8, ScannerStatusSwitchMapping.$EnumSwitchMapping$0[
                ScannerStatus.BLUETOOTH_NO_PERMISSION.ordinal()]);
        assertEquals(8, RefusalAnswerSwitchMapping.$EnumSwitchMapping$0[RefusalAnswer.OTHER.ordinal()]);
        assertEquals(2, ComparisonStrategySwitchMapping.$EnumSwitchMapping$0[
                FingerComparisonStrategy.CROSS_FINGER_USING_MEAN_OF_MAX.ordinal()]);
        assertEquals(2, ModesSwitchMapping.$EnumSwitchMapping$0[Modes.FACE.ordinal()]);
    }

    @Test
    public void acquisitionModesAreCached() {
        assertEquals(AcquisitionMode.LIVE_FEEDBACK, AcquisitionMode.getEntries().get(1));
        assertSame(AcquisitionMode.getEntries(), AcquisitionMode.getEntries());
    }
}
