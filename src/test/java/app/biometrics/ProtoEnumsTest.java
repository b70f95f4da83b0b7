/*
 * Checks the number mapping of the proto enums: forNumber and the value map resolve known numbers,
 * an unknown number gives null, and UNRECOGNIZED has no number. Each verifier is probed at the
 * numbers its enum does or does not define.
 */
package app.biometrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProtoEnumsTest {
    @Test
    public void scopeNumbersAndValueMap() {
        assertSame(Scope.USER, Scope.forNumber(2));
        assertNull(Scope.forNumber(3));
        assertSame(Scope.MODULE, Scope.internalGetValueMap().findValueByNumber(1));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, Scope.UNRECOGNIZED::getNumber);
        assertEquals("Can't get the number of an unknown enum value.", e.getMessage());
    }

    @Test
    public void verifiersAcceptExactlyTheKnownNumbers() {
        // For FingerType, 9 is in range while 10 and -1 are not; the other lines pin one number
        // for each other enum.
        assertTrue(FingerTypeVerifier.INSTANCE.isInRange(9));
        assertFalse(FingerTypeVerifier.INSTANCE.isInRange(10));
        assertTrue(ModalityTypeVerifier.INSTANCE.isInRange(2));
        assertFalse(BiometricTypeVerifier.INSTANCE.isInRange(2));
        assertTrue(SyncStrategyVerifier.INSTANCE.isInRange(2));
        assertFalse(ImageSavingStrategyVerifier.INSTANCE.isInRange(2));
        assertFalse(ModalityVerifier.INSTANCE.isInRange(4));
        assertFalse(FingerTypeVerifier.INSTANCE.isInRange(-1));
    }
}
