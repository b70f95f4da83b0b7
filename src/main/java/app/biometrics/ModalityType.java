/*
 * Enumerates the two modality numbers, 0 and 1, plus UNRECOGNIZED for values outside them.
 * forNumber does the decoding, and BiometricTypeVerifier reuses it for range checks.
 */
package app.biometrics;

import com.google.protobuf.Internal;
import app.misc.ProcessingHelper;

public enum ModalityType implements Internal.EnumLite {
    FACE(0),
    FINGERPRINT(1),
    UNRECOGNIZED(-1);
    
    public static final int FACE_VALUE = 0;
    public static final int FINGERPRINT_VALUE = 1;
    private static final Internal.EnumLiteMap internalValueMap = new ProcessingHelper(29);
    private final int value;

    private ModalityType(int i) {
        this.value = i;
    }

    /**
     * Returns null rather than UNRECOGNIZED for unknown input, so 2 and -1 both yield null.
     */
    public static ModalityType forNumber(int i) {
        if (i == 0) {
            return FACE;
        }
        if (i != 1) {
            return null;
        }
        return FINGERPRINT;
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return BiometricTypeVerifier.INSTANCE;
    }

    @Deprecated
    public static ModalityType valueOf(int i) {
        return forNumber(i);
    }

    /**
     * UNRECOGNIZED has no wire number, so asking for it throws instead of returning -1.
     */
    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
