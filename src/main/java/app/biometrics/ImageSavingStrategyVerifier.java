package app.biometrics;

import com.google.protobuf.Internal;

/**
 * Treats a number as valid only when FaceImageSavingStrategy maps it to a named constant.
 */
public final class ImageSavingStrategyVerifier implements Internal.EnumVerifier {
    public static final ImageSavingStrategyVerifier INSTANCE = new ImageSavingStrategyVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int number) {
        // Only 0 and 1 pass; -1, the number behind UNRECOGNIZED, is rejected too.
        return FaceImageSavingStrategy.forNumber(number) != null;
    }
}
