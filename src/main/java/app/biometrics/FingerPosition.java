package app.biometrics;

import com.google.protobuf.Internal;

/**
 * Wire numbers 0 to 9 of a finger's position, left thumb to right little finger.
 */
public enum FingerPosition implements Internal.EnumLite {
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
    UNRECOGNIZED(-1);

    private final int value;

    FingerPosition(int value) {
        this.value = value;
    }

    public static FingerPosition forNumber(int number) {
        return number >= 0 && number <= 9 ? values()[number] : null;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
