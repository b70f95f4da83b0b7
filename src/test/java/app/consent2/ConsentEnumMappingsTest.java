package app.consent2;

import static org.junit.Assert.assertEquals;

import com.renrania.core.domain.modality.Modes;
import com.renrania.feature.consent.ConsentType;
import configuration.EnrolmentMode;
import org.junit.Test;

public class ConsentEnumMappingsTest {
    @Test
    public void bothTablesNumberTheCasesFromOne() {
        assertEquals(3, ConsentEnumMappings.$EnumSwitchMapping$0[ConsentType.VERIFY.ordinal()]);
        assertEquals(2, ConsentEnumMappings.$EnumSwitchMapping$1[EnrolmentMode.STANDARD.ordinal()]);
        assertEquals(1, ConsentEnumMappings.$EnumSwitchMapping$2[Modes.FACE.ordinal()]);
        assertEquals(3, ConsentEnumMappingsAlt.$EnumSwitchMapping$0[ConsentType.VERIFY.ordinal()]);
        assertEquals(2, ConsentEnumMappingsAlt.$EnumSwitchMapping$2[Modes.FINGERPRINT.ordinal()]);
    }
}
