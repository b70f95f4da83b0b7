/*
 * Lists activity outcomes, each with a fixed int code read through getValue. OK is -1 and
 * CANCELLED is 0, equal to Android's Activity.RESULT_OK and RESULT_CANCELED. getEntries returns
 * the constants in declaration order.
 */
package app.flow;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActivityResultCode {
    OK(-1),
    CANCELLED(0),
    ALERT(1),
    REFUSED(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ActivityResultCodeCompanion Companion = new ActivityResultCodeCompanion();
    private final int value;

    ActivityResultCode(int i) {
        this.value = i;
    }

    public static EnumEntries<ActivityResultCode> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
