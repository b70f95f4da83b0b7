/*
 * Fills two ordinal-indexed case tables at class initialization, one for the model's DataSharing
 * and one for DataSharingLevel. Same-named constants get the same case number: NONE 1,
 * ONLY_ANALYTICS 2, ONLY_BIOMETRICS 3, ALL 4. Only DataSharingLevel has UNRECOGNIZED, which gets
 * 5.
 */
package app.biometrics;

// Ordinal lookup tables used when switching over the data sharing enums.
public abstract class DataSharingSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static
    {
        // Sized by the enum's constant count, so every ordinal indexes in range and unlisted
        // constants read 0.
        int[] sharingMapping = new int[app.model.DataSharing.values().length];
        try
        {
            sharingMapping[app.model.DataSharing.NONE.ordinal()] = 1;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            sharingMapping[app.model.DataSharing.ONLY_ANALYTICS.ordinal()] = 2;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            sharingMapping[app.model.DataSharing.ONLY_BIOMETRICS.ordinal()] = 3;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            sharingMapping[app.model.DataSharing.ALL.ordinal()] = 4;
        }
        catch(NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$0 = sharingMapping;
        int[] levelMapping = new int[DataSharingLevel.values().length];
        try
        {
            levelMapping[DataSharingLevel.NONE.ordinal()] = 1;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            levelMapping[DataSharingLevel.ONLY_ANALYTICS.ordinal()] = 2;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            levelMapping[DataSharingLevel.ONLY_BIOMETRICS.ordinal()] = 3;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            levelMapping[DataSharingLevel.ALL.ordinal()] = 4;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            // Case 5 has no counterpart in the DataSharing table.
            levelMapping[DataSharingLevel.UNRECOGNIZED.ordinal()] = 5;
        }
        catch(NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$1 = levelMapping;
    }
}
