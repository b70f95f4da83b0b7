/*
 * Fills two ordinal-indexed case tables from Scope at class initialization. Both give PROJECT 1,
 * MODULE 2 and USER 3. Only the second also gives UNRECOGNIZED 4, so UNRECOGNIZED reads 0 in the
 * first table.
 */
package app.biometrics;

// Ordinal lookup tables used when switching over the scope enums.
public abstract class ScopeSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static
    {
        // Sized by Scope's constant count; a NoSuchFieldError from a missing constant is caught
        // and leaves that slot at 0.
        int[] scopeMapping = new int[app.biometrics.Scope.values().length];
        try
        {
            scopeMapping[app.biometrics.Scope.PROJECT.ordinal()] = 1;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            scopeMapping[app.biometrics.Scope.MODULE.ordinal()] = 2;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            scopeMapping[app.biometrics.Scope.USER.ordinal()] = 3;
        }
        catch(NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$0 = scopeMapping;
        int[] levelMapping = new int[Scope.values().length];
        try
        {
            levelMapping[Scope.PROJECT.ordinal()] = 1;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            levelMapping[Scope.MODULE.ordinal()] = 2;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            levelMapping[Scope.USER.ordinal()] = 3;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            // This 4 is the only entry that differs between the two tables.
            levelMapping[Scope.UNRECOGNIZED.ordinal()] = 4;
        }
        catch(NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$1 = levelMapping;
    }
}
