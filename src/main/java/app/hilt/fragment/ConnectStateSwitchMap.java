/*
 * Maps ConnectState ordinals to switch labels: 1 for INITIAL_CONNECT, 2 for RECONNECT, and 0 for
 * any other constant or for one that is missing.
 */
package app.hilt.fragment;

import connect.ConnectState;

public abstract class ConnectStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ConnectState.values().length];
        try {
            mapping[ConnectState.INITIAL_CONNECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConnectState.RECONNECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
