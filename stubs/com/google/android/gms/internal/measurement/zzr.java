// Stands in for the measurement SDK's log sink (zzr): one log call with its code and values.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzr {
    void zza(int eventCode, String eventName, List<Object> values, boolean isForward, boolean isReturn);
}
