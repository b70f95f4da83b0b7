/*
 * Lookup table with one slot per MatchState ordinal, every entry left at zero.
 */
package app.fingerprint.ui;

import states.MatchState;

public abstract class StateSwitchMap
{
    public static final int[] $EnumSwitchMapping$0 = new int[MatchState.values().length];
}
