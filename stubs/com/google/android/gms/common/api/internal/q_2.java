// Stands in for Play services' connection-failed listener (q_2): keeps the failures it is told.
package com.google.android.gms.common.api.internal;

import connection.ConnectionResult;
import java.util.ArrayList;
import java.util.List;

public class q_2 {
    public final List<ConnectionResult> failures = new ArrayList<>();

    public void b(ConnectionResult result) {
        failures.add(result);
    }
}
