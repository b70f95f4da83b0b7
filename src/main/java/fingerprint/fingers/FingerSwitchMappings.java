/*
 * Builds, once at class load, two int tables indexed by FingerId ordinal whose values are case
 * numbers, so a switch on a finger reads table[finger.ordinal()] and branches on the number.
 * Because the numbering follows FingerId's declaration order, each filled entry equals its ordinal
 * plus one, e.g. RIGHT_THUMB at ordinal 4 maps to 5 and LEFT_5TH_FINGER at 9 maps to 10. An
 * ordinal left unassigned reads as 0, which matches no numbered case.
 */
package fingerprint.fingers;

/**
 * Two lookup tables giving each FingerId a case number; both number the fingers 1 to 10 in
 * the same order.
 */
public abstract class FingerSwitchMappings
{
    /**
     * Public and mutable: a write into this array changes which case every later lookup through it
     * picks.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * A separate array with the same contents, so a write to one table never affects the other.
     */
    public static final int[] $EnumSwitchMapping$1;
    
    static {
        // Indexed by ordinal, so the table follows FingerId's order at runtime even if its
        // constants are reordered.
        final int[] identifierMapping = new int[FingerId.values().length];
        // A constant absent at runtime raises NoSuchFieldError, which is swallowed so its slot
        // stays 0 and the remaining fingers still get their numbers.
        try {
            identifierMapping[FingerId.RIGHT_5TH_FINGER.ordinal()] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            identifierMapping[FingerId.RIGHT_4TH_FINGER.ordinal()] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            identifierMapping[FingerId.RIGHT_3RD_FINGER.ordinal()] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError3) {}
        try {
            identifierMapping[FingerId.RIGHT_INDEX_FINGER.ordinal()] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError4) {}
        try {
            identifierMapping[FingerId.RIGHT_THUMB.ordinal()] = 5;
        }
        catch (final NoSuchFieldError noSuchFieldError5) {}
        try {
            identifierMapping[FingerId.LEFT_THUMB.ordinal()] = 6;
        }
        catch (final NoSuchFieldError noSuchFieldError6) {}
        try {
            identifierMapping[FingerId.LEFT_INDEX_FINGER.ordinal()] = 7;
        }
        catch (final NoSuchFieldError noSuchFieldError7) {}
        try {
            identifierMapping[FingerId.LEFT_3RD_FINGER.ordinal()] = 8;
        }
        catch (final NoSuchFieldError noSuchFieldError8) {}
        try {
            identifierMapping[FingerId.LEFT_4TH_FINGER.ordinal()] = 9;
        }
        catch (final NoSuchFieldError noSuchFieldError9) {}
        try {
            identifierMapping[FingerId.LEFT_5TH_FINGER.ordinal()] = 10;
        }
        catch (final NoSuchFieldError noSuchFieldError10) {}
        $EnumSwitchMapping$0 = identifierMapping;
        // Sized from a fresh values() call and filled finger by finger exactly like the first
        // table.
        final int[] fingerIdMapping = new int[FingerId.values().length];
        try {
            fingerIdMapping[FingerId.RIGHT_5TH_FINGER.ordinal()] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError11) {}
        try {
            fingerIdMapping[FingerId.RIGHT_4TH_FINGER.ordinal()] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError12) {}
        try {
            fingerIdMapping[FingerId.RIGHT_3RD_FINGER.ordinal()] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError13) {}
        try {
            fingerIdMapping[FingerId.RIGHT_INDEX_FINGER.ordinal()] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError14) {}
        try {
            fingerIdMapping[FingerId.RIGHT_THUMB.ordinal()] = 5;
        }
        catch (final NoSuchFieldError noSuchFieldError15) {}
        try {
            fingerIdMapping[FingerId.LEFT_THUMB.ordinal()] = 6;
        }
        catch (final NoSuchFieldError noSuchFieldError16) {}
        try {
            fingerIdMapping[FingerId.LEFT_INDEX_FINGER.ordinal()] = 7;
        }
        catch (final NoSuchFieldError noSuchFieldError17) {}
        try {
            fingerIdMapping[FingerId.LEFT_3RD_FINGER.ordinal()] = 8;
        }
        catch (final NoSuchFieldError noSuchFieldError18) {}
        try {
            fingerIdMapping[FingerId.LEFT_4TH_FINGER.ordinal()] = 9;
        }
        catch (final NoSuchFieldError noSuchFieldError19) {}
        try {
            fingerIdMapping[FingerId.LEFT_5TH_FINGER.ordinal()] = 10;
        }
        catch (final NoSuchFieldError noSuchFieldError20) {}
        // Unless a constant was missing, both tables now hold 1 to 10 at ordinals 0 to 9.
        $EnumSwitchMapping$1 = fingerIdMapping;
    }
}
