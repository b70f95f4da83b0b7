/*
 * Lists the two biometric reference kinds, fingerprint and face, and exposes them through one
 * cached Kotlin EnumEntries list.
 */
package app.biometric;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReferenceType {
    FingerprintReference, FaceReference;

    private static final EnumEntries<ReferenceType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ReferenceType> getEntries() {
        return ENTRIES;
    }
}
