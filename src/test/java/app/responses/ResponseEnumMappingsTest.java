package app.responses;

import static org.junit.Assert.assertEquals;

import appresponse.AppResponseType;
import com.renrania.id.domain.moduleapi.app.responses.AppErrorResponse.Reason;
import com.renrania.id.domain.moduleapi.app.responses.entities.Tier;
import matching.MatchConfidence;
import org.junit.Test;

public class ResponseEnumMappingsTest {
    @Test
    public void everyListedConstantHasItsOwnCase() {
        assertEquals(6, ResponseEnumMappings.$EnumSwitchMapping$0[AppResponseType.ERROR.ordinal()]);
        assertEquals(10, ResponseEnumMappings.$EnumSwitchMapping$1[Reason.FACE_LICENSE_INVALID.ordinal()]);
        assertEquals(16, ResponseEnumMappings.$EnumSwitchMapping$1[Reason.BLUETOOTH_NO_PERMISSION.ordinal()]);
        assertEquals(5, ResponseEnumMappings.$EnumSwitchMapping$2[Tier.TIER_5.ordinal()]);
        assertEquals(4, ResponseEnumMappings.$EnumSwitchMapping$3[MatchConfidence.HIGH.ordinal()]);
    }
}
