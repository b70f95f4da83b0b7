// Stands in for a measurement SDK's obfuscated flag gate: reads whether its flag is switched on.
package com.google.android.gms.internal.measurement;

public final class zzqo {
    private zzqo() {
    }

    public static boolean zzc() {
        return Boolean.getBoolean("measurement.zzqo");
    }
}
