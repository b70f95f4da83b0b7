// Stands in for the measurement SDK's obfuscated argument checks.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {
    }

    // The operation needs exactly count arguments.
    public static void zzh(String operation, int count, List<?> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(operation + " takes " + count + " arguments, not " + args.size());
        }
    }
}
