/*
 * Scan progress states, in order NOT_STARTED, CAPTURING, FINISHED; getEntries returns the entry
 * list built once from values().
 */
package app.scan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScanState {
    NOT_STARTED,
    CAPTURING,
    FINISHED;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ScanState> getEntries() {
        return entries;
    }
}
