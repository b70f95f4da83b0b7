/*
 * Accepts an int only when ModalityType.forNumber maps it to a constant, so 0 and 1 pass while -1
 * and every other value fail.
 */
package app.biometrics;

import com.google.protobuf.Internal;

public final class BiometricTypeVerifier implements Internal.EnumVerifier {
    public static final BiometricTypeVerifier INSTANCE = new BiometricTypeVerifier();

    public BiometricTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return ModalityType.forNumber(i) != null;
    }
}
