/*
 * Holds the numbers stored for how face images are saved and converts between those numbers and
 * constants. The forNumber method backs both valueOf and the range check in
 * ImageSavingStrategyVerifier.
 */
package app.biometrics;

import app.misc.ProcessingHelper;
import com.google.protobuf.Internal;

public enum FaceImageSavingStrategy implements Internal.EnumLite {
    NEVER(0),
    ONLY_GOOD_SCAN(1),
    UNRECOGNIZED(-1);

    public static final int NEVER_VALUE = 0;
    public static final int ONLY_GOOD_SCAN_VALUE = 1;
    private static final Internal.EnumLiteMap internalValueMap = new ProcessingHelper(22);
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED has no number of its own, so asking for one throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    FaceImageSavingStrategy(int i) {
        this.value = i;
    }

    public static FaceImageSavingStrategy forNumber(int i) {
        // Only 0 and 1 map to constants. For example, 2 returns null, and getImageSavingStrategy
        // in CaptureConfig turns that null into UNRECOGNIZED.
        if (i != 0) {
            return i != 1 ? null : ONLY_GOOD_SCAN;
        }
        return NEVER;
    }

    public static Internal.EnumLiteMap<FaceImageSavingStrategy> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ImageSavingStrategyVerifier.INSTANCE;
    }

    @Deprecated
    public static FaceImageSavingStrategy valueOf(int i) {
        return forNumber(i);
    }
}
