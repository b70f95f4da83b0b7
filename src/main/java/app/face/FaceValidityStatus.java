/*
 * Lists seven states for a detected face and exposes them as Kotlin enum entries for Kotlin
 * callers.
 */
package app.face;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FaceValidityStatus {
    VALID,
    VALID_CAPTURING,
    NOFACE,
    OFFYAW,
    OFFROLL,
    TOOCLOSE,
    TOOFAR;

    /**
     * Built once, in declaration order, from values().
     */
    private static final EnumEntries<FaceValidityStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FaceValidityStatus> getEntries() {
        return $ENTRIES;
    }
}
