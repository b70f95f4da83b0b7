/*
 * Three capture commands, START, PAUSE and STOP; getEntries returns the entry list built once from
 * values().
 */
package app.detection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CaptureCommand {
    START,
    PAUSE,
    STOP;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CaptureCommand> getEntries() {
        return entries;
    }
}
