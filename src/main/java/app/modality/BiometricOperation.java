/*
 * Names three biometric operations, each with a fixed int code of 111, 112 or 113;
 * ModalityValidator accepts exactly these codes.
 */
package app.modality;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BiometricOperation {

    CAPTURE(111), MATCH(112), CONFIGURATION(113);

    /**
     * Built once at class load from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final ModalityValidator Companion = new ModalityValidator();

    private final int value;

    BiometricOperation(int value) {
        this.value = value;
    }

    public static EnumEntries<BiometricOperation> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
