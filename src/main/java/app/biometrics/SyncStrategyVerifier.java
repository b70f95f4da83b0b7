/*
 * Tells the protobuf runtime that a number is valid only if SyncStrategy.forNumber finds it, so
 * only 0, 1 and 2 pass.
 */
package app.biometrics;

import com.google.protobuf.Internal;

public final class SyncStrategyVerifier
    implements Internal.EnumVerifier
{

    public static final SyncStrategyVerifier INSTANCE = new SyncStrategyVerifier();

    @Override
    public final boolean isInRange(int i)
    {
        return SyncStrategy.forNumber(i) != null;
    }

}
