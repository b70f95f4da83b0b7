package app.flow;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;

public class ActivityResultCodeTest {
    @Test
    public void resultCodesMatchAndroid() {
        assertEquals(Activity.RESULT_OK, ActivityResultCode.OK.getValue());
        assertEquals(Activity.RESULT_CANCELED, ActivityResultCode.CANCELLED.getValue());
        assertEquals(2, ActivityResultCode.REFUSED.getValue());
        assertEquals(4, ActivityResultCode.getEntries().size());
    }

    @Test
    public void flowStepCodeIsNotTheOrdinal() {
        assertEquals(402, FlowStep.REFUSAL.getValue());
        assertEquals(3, FlowStep.REFUSAL.ordinal());
    }
}
