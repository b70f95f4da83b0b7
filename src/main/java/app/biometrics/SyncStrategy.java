/*
 * Protobuf-lite enum of three sync strategies numbered 0 to 2, plus UNRECOGNIZED for numbers
 * outside that set. forNumber maps a number to a constant or null, getNumber maps back, and
 * SyncStrategyVerifier checks the range through forNumber.
 */
package app.biometrics;

import app.misc.ProcessingHelper;
import com.google.protobuf.Internal;

public enum SyncStrategy
    implements Internal.EnumLite
{
    ONLY_PERIODICALLY_UP_SYNC(0),
    PERIODICALLY(1),
    PERIODICALLY_AND_ON_SESSION_START(2),
    UNRECOGNIZED(-1);

    public static final int ONLY_PERIODICALLY_UP_SYNC_VALUE = 0;
    public static final int PERIODICALLY_AND_ON_SESSION_START_VALUE = 2;
    public static final int PERIODICALLY_VALUE = 1;
    private static final Internal.EnumLiteMap internalValueMap = new ProcessingHelper(1);
    private final int value;

    private SyncStrategy(int j)
    {
        value = j;
    }

    public static SyncStrategy forNumber(int i)
    {
        // Numbers other than 0, 1 and 2, such as -1 or 3, reach default and give null rather than
        // UNRECOGNIZED.
        switch(i)
        {
        default:
            return null;

        case 0:
            return ONLY_PERIODICALLY_UP_SYNC;

        case 1:
            return PERIODICALLY;

        case 2:
            return PERIODICALLY_AND_ON_SESSION_START;
        }
    }

    public static Internal.EnumLiteMap internalGetValueMap()
    {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier()
    {
        return SyncStrategyVerifier.INSTANCE;
    }

    @Override
    public final int getNumber()
    {
        // UNRECOGNIZED's -1 is never returned; asking for it throws instead.
        if(this == UNRECOGNIZED)
        {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else
        {
            return value;
        }
    }

    @Deprecated
    public static SyncStrategy valueOf(int i)
    {
        return forNumber(i);
    }
}
