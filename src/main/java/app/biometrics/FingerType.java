/*
 * Protobuf-lite enum of ten fingers numbered 0 to 9, with the left hand first from LEFT_THUMB to
 * LEFT_5TH_FINGER and then the right hand in the same order. UNRECOGNIZED stands for numbers
 * outside that set. forNumber turns a wire number into a constant or null, getNumber goes the
 * other way, and FingerTypeVerifier uses forNumber to tell the runtime which numbers are valid.
 */
package app.biometrics;

import app.misc.ProcessingHelper;
import com.google.protobuf.Internal;

public enum FingerType
    implements Internal.EnumLite
{
    LEFT_THUMB(0),
    LEFT_INDEX_FINGER(1),
    LEFT_3RD_FINGER(2),
    LEFT_4TH_FINGER(3),
    LEFT_5TH_FINGER(4),
    RIGHT_THUMB(5),
    RIGHT_INDEX_FINGER(6),
    RIGHT_3RD_FINGER(7),
    RIGHT_4TH_FINGER(8),
    RIGHT_5TH_FINGER(9),
    /**
     * Holds -1 only internally, and getNumber refuses to hand it out.
     */
    UNRECOGNIZED(-1);

    public static final int LEFT_3RD_FINGER_VALUE = 2;
    public static final int LEFT_4TH_FINGER_VALUE = 3;
    public static final int LEFT_5TH_FINGER_VALUE = 4;
    public static final int LEFT_INDEX_FINGER_VALUE = 1;
    public static final int LEFT_THUMB_VALUE = 0;
    public static final int RIGHT_3RD_FINGER_VALUE = 7;
    public static final int RIGHT_4TH_FINGER_VALUE = 8;
    public static final int RIGHT_5TH_FINGER_VALUE = 9;
    public static final int RIGHT_INDEX_FINGER_VALUE = 6;
    public static final int RIGHT_THUMB_VALUE = 5;
    private static final Internal.EnumLiteMap internalValueMap = new ProcessingHelper(23);
    private final int value;

    private FingerType(int j)
    {
        value = j;
    }

    /**
     * Any number without a case, such as -1 or 10, falls to default and yields null, never
     * UNRECOGNIZED.
     */
    public static FingerType forNumber(int i)
    {
        switch(i)
        {
        default:
            return null;

        case 0:
            return LEFT_THUMB;

        case 1:
            return LEFT_INDEX_FINGER;

        case 2:
            return LEFT_3RD_FINGER;

        case 3:
            return LEFT_4TH_FINGER;

        case 4:
            return LEFT_5TH_FINGER;

        case 5:
            return RIGHT_THUMB;

        case 6:
            return RIGHT_INDEX_FINGER;

        case 7:
            return RIGHT_3RD_FINGER;

        case 8:
            return RIGHT_4TH_FINGER;

        case 9:
            return RIGHT_5TH_FINGER;
        }
    }

    public static Internal.EnumLiteMap internalGetValueMap()
    {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier()
    {
        return FingerTypeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber()
    {
        // Throws instead of returning -1, so UNRECOGNIZED can never be written back as a number.
        if(this == UNRECOGNIZED)
        {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else
        {
            return value;
        }
    }

    @Deprecated
    public static FingerType valueOf(int i)
    {
        // Gives the same result as forNumber, including null for unknown numbers.
        return forNumber(i);
    }
}
