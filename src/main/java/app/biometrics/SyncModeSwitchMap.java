/*
 * Fills two ordinal-indexed case tables at class initialization, one for the model's SyncMode and
 * one for SyncStrategy. Same-named constants get the same number: ONLY_PERIODICALLY_UP_SYNC 1,
 * PERIODICALLY 2, PERIODICALLY_AND_ON_SESSION_START 3. Only SyncStrategy's UNRECOGNIZED gets 4.
 */
package app.biometrics;

// Ordinal lookup tables used when switching over the sync mode enums.
public abstract class SyncModeSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static
    {
        int[] modeMapping = new int[app.model.SyncMode.values().length];
        // A constant missing at runtime raises NoSuchFieldError, which is caught so that only its
        // slot stays 0.
        try
        {
            modeMapping[app.model.SyncMode.ONLY_PERIODICALLY_UP_SYNC.ordinal()] = 1;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            modeMapping[app.model.SyncMode.PERIODICALLY.ordinal()] = 2;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            modeMapping[app.model.SyncMode.PERIODICALLY_AND_ON_SESSION_START.ordinal()] = 3;
        }
        catch(NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$0 = modeMapping;
        // These are case numbers, not wire numbers: PERIODICALLY has number 1 in SyncStrategy but
        // case 2 here.
        int[] strategyMapping = new int[SyncStrategy.values().length];
        try
        {
            strategyMapping[SyncStrategy.ONLY_PERIODICALLY_UP_SYNC.ordinal()] = 1;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            strategyMapping[SyncStrategy.PERIODICALLY.ordinal()] = 2;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            strategyMapping[SyncStrategy.PERIODICALLY_AND_ON_SESSION_START.ordinal()] = 3;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            strategyMapping[SyncStrategy.UNRECOGNIZED.ordinal()] = 4;
        }
        catch(NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$1 = strategyMapping;
    }
}
