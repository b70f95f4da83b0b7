/*
 * Accepts an int only when DataSharingLevel.forNumber returns a constant for it; Modality stores
 * its kind as such numbers.
 */
package app.biometrics;

import com.google.protobuf.Internal;

public final class ModalityVerifier implements Internal.EnumVerifier {
    public static final ModalityVerifier INSTANCE = new ModalityVerifier();

    public ModalityVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return DataSharingLevel.forNumber(i) != null;
    }
}
