package fingerprint.fingers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import template.TemplateFormat;

public class FingerSwitchMappingsTest {
    @Test
    public void fingersNumberRightToLeft() {
        assertEquals(6, FingerSwitchMappings.$EnumSwitchMapping$1[FingerId.LEFT_THUMB.ordinal()]);
        assertEquals(1, FingerSwitchMappings.$EnumSwitchMapping$1[FingerId.RIGHT_5TH_FINGER.ordinal()]);
        assertEquals(10, FingerSwitchMappings.$EnumSwitchMapping$0[
                FingerId.LEFT_5TH_FINGER.ordinal()]);
        assertEquals(10, scan.finger.FingerSwitchMapping.$EnumSwitchMapping$0[
                FingerId.LEFT_5TH_FINGER.ordinal()]);
        assertEquals(10, scan.fingermap.FingerSwitchMappings.$EnumSwitchMapping$0[
                FingerId.LEFT_5TH_FINGER.ordinal()]);
        assertEquals(10, scan.fingermap.FingerSwitchMappings.$EnumSwitchMapping$1[
                FingerId.LEFT_5TH_FINGER.ordinal()]);
    }

    @Test
    public void dpiTable() {
        assertEquals(3, DpiSwitchMapping.$EnumSwitchMapping$0[TemplateFormat.SECUGEN_ISO_1300_DPI.ordinal()]);
    }
}
