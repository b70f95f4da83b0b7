// Stands in for Play services' CancellationTokenSource (served only as an Android archive): cancel()
// marks it cancelled.
package com.google.android.gms.tasks;

public class CancellationTokenSource {
    private volatile boolean cancelled;

    /**
     * Has no token to notify, unlike Play services' source.
     */
    public void cancel() {
        cancelled = true;
    }
}
