package app.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SymmetricTargetTest {
    @Test
    public void equalityFollowsFloatCompare() {
        assertTrue(new SymmetricTarget(Float.NaN).equals(new SymmetricTarget(Float.NaN)));
        assertFalse(new SymmetricTarget(0f).equals(new SymmetricTarget(-0f)));
        assertEquals("SymmetricTarget(value=1.5)", new SymmetricTarget(1.5f).toString());
    }

    @Test
    public void wrongArgumentIsNotEqual() {
        assertFalse(new SymmetricTarget(1f).equals(null));
        assertFalse(new SymmetricTarget(1f).equals("x"));
    }

    @Test
    public void faceValidityOutcomes() {
        assertEquals(7, FaceValidityStatus.getEntries().size());
        assertEquals(FaceValidityStatus.VALID, FaceValidityStatus.getEntries().get(0));
        assertEquals(FaceValidityStatus.TOOFAR, FaceValidityStatus.getEntries().get(6));
        assertEquals(4, FaceValidityStatus.valueOf("OFFROLL").ordinal());
    }
}
