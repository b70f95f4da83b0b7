/*
 * Maps each MainMode ordinal to a small case number (ENROL 1, IDENTIFY 2, VERIFY 3) so switches
 * over the mode can branch on ints.
 */
package app.fingerprint.ui;

import modes.MainMode;

public abstract class ModeSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;

    static
    {
        int[] iArr = new int[MainMode.values().length];
        // Each entry is guarded on its own, so a missing constant leaves its slot at zero without
        // failing class loading.
        try
        {
            iArr[MainMode.ENROL.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            iArr[MainMode.IDENTIFY.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            iArr[MainMode.VERIFY.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
