/*
 * Enum of two acquisition modes; getEntries() returns a Kotlin EnumEntries list built once from
 * values() when the class loads.
 */
package scan.feedback;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AcquisitionMode {
    IMAGE_ACQUISITION,
    LIVE_FEEDBACK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AcquisitionMode> getEntries() {
        return $ENTRIES;
    }
}
