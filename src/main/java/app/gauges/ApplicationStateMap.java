/*
 * Maps a Firebase Performance ApplicationProcessState ordinal to a switch case number, filled at
 * class load: BACKGROUND 1, FOREGROUND 2, and any other state 0. A constant absent at run time
 * leaves its slot 0 rather than failing.
 */
package app.gauges;

import com.google.firebase.perf.v1.ApplicationProcessState;

public abstract class ApplicationStateMap {
    public static final int[] $SwitchMap$com$google$firebase$perf$v1$ApplicationProcessState = new int[ApplicationProcessState.values().length];

    static {
        try {
            $SwitchMap$com$google$firebase$perf$v1$ApplicationProcessState[ApplicationProcessState.BACKGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$firebase$perf$v1$ApplicationProcessState[ApplicationProcessState.FOREGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
