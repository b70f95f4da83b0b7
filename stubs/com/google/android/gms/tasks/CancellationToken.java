// Stands in for Play services' CancellationToken (served only as an Android archive): tells whether
// its source was cancelled.
package com.google.android.gms.tasks;

public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();
}
