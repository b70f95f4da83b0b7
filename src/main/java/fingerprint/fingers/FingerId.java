/*
 * Ten finger identifiers declared from RIGHT_5TH_FINGER to RIGHT_THUMB, then LEFT_THUMB to
 * LEFT_5TH_FINGER; getEntries returns an entries list built once from values().
 */
package fingerprint.fingers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FingerId
{
    /**
     * Declaration order fixes the ordinals that FingerSwitchMappings indexes.
     */
    RIGHT_5TH_FINGER, 
    RIGHT_4TH_FINGER, 
    RIGHT_3RD_FINGER, 
    RIGHT_INDEX_FINGER, 
    RIGHT_THUMB, 
    LEFT_THUMB, 
    LEFT_INDEX_FINGER, 
    LEFT_3RD_FINGER, 
    LEFT_4TH_FINGER, 
    LEFT_5TH_FINGER;
    
    private static final EnumEntries<FingerId> $ENTRIES;
    
    static {
        $ENTRIES = (EnumEntries)EnumEntriesKt.enumEntries(values());
    }
    
    public static EnumEntries<FingerId> getEntries() {
        return FingerId.$ENTRIES;
    }
}
