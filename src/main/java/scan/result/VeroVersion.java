/*
 * Two-value enum with a Kotlin EnumEntries list built once from values() and a Companion instance
 * created when the class loads.
 */
package scan.result;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VeroVersion {
    VERO_1,
    VERO_2;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final VeroVersionCompanion Companion = new VeroVersionCompanion();

    public static EnumEntries<VeroVersion> getEntries() {
        return $ENTRIES;
    }
}
