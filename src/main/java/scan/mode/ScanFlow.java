/*
 * Enum of three scan flows; getEntries() returns a Kotlin EnumEntries list created once from
 * values().
 */
package scan.mode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScanFlow {
    ODK,
    STANDARD,
    COMMCARE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ScanFlow> getEntries() {
        return $ENTRIES;
    }
}
