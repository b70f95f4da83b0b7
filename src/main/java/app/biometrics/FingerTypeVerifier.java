/*
 * Answers the protobuf runtime's range check for FingerType: a number passes only when forNumber
 * finds a constant, so only 0 to 9 pass.
 */
package app.biometrics;

import com.google.protobuf.Internal;

public final class FingerTypeVerifier
    implements Internal.EnumVerifier
{

    public static final FingerTypeVerifier INSTANCE = new FingerTypeVerifier();

    @Override
    public final boolean isInRange(int i)
    {
        return FingerType.forNumber(i) != null;
    }

}
