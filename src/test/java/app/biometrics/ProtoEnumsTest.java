package app.biometrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Internal;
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
    public void eachValueMapFindsItsOwnEnum() {
        assertSame(SyncStrategy.PERIODICALLY_AND_ON_SESSION_START, SyncStrategy.internalGetValueMap().findValueByNumber(2));
        assertSame(ImageSavingStrategy2.ONLY_GOOD_SCAN, ImageSavingStrategy2.internalGetValueMap().findValueByNumber(1));
        assertSame(FingerType.RIGHT_5TH_FINGER, FingerType.internalGetValueMap().findValueByNumber(9));
        assertSame(ModalityType.FINGERPRINT, ModalityType.internalGetValueMap().findValueByNumber(1));
        assertNull(ModalityType.internalGetValueMap().findValueByNumber(-1));
        assertThrows(IllegalArgumentException.class, SyncStrategy.UNRECOGNIZED::getNumber);
        assertThrows(IllegalArgumentException.class, FingerType.UNRECOGNIZED::getNumber);
        assertThrows(IllegalArgumentException.class, ModalityType.UNRECOGNIZED::getNumber);
        assertThrows(IllegalArgumentException.class, ImageSavingStrategy2.UNRECOGNIZED::getNumber);
    }

    @Test
    public void verifiersAcceptExactlyTheKnownNumbers() {
        assertTrue(FingerTypeVerifier.INSTANCE.isInRange(9));
        assertFalse(FingerTypeVerifier.INSTANCE.isInRange(10));
        assertTrue(ModalityTypeVerifier.INSTANCE.isInRange(2));
        assertFalse(BiometricTypeVerifier.INSTANCE.isInRange(2));
        assertTrue(SyncStrategyVerifier.INSTANCE.isInRange(2));
        assertTrue(ImageSavingStrategyVerifier.INSTANCE.isInRange(1));
        assertFalse(ImageSavingStrategyVerifier.INSTANCE.isInRange(2));
        assertTrue(ModalityVerifier.INSTANCE.isInRange(3));
        assertFalse(ModalityVerifier.INSTANCE.isInRange(4));
        Internal.EnumVerifier[] verifiers = {FingerTypeVerifier.INSTANCE, ModalityTypeVerifier.INSTANCE,
            BiometricTypeVerifier.INSTANCE, SyncStrategyVerifier.INSTANCE, ImageSavingStrategyVerifier.INSTANCE,
            ModalityVerifier.INSTANCE};
        for (Internal.EnumVerifier verifier : verifiers) {
            assertFalse(verifier.isInRange(-1));
        }
    }

    @Test
    public void protoTablesGiveUnrecognizedTheLastCase() {
        assertEquals(4, SyncModeSwitchMap.$EnumSwitchMapping$1[SyncStrategy.UNRECOGNIZED.ordinal()]);
        assertEquals(2, SyncModeSwitchMap.$EnumSwitchMapping$0[app.model.SyncMode.PERIODICALLY.ordinal()]);
        assertEquals(4, ScopeSwitchMap.$EnumSwitchMapping$1[Scope.UNRECOGNIZED.ordinal()]);
        assertEquals(11, FingerSwitchMap.$EnumSwitchMapping$1[FingerType.UNRECOGNIZED.ordinal()]);
        assertEquals(3, BiometricModalitySwitchMap.$EnumSwitchMapping$1[ModalityType.UNRECOGNIZED.ordinal()]);
    }
}
