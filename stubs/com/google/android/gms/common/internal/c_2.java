// Stands in for Play services' BaseGmsClient.BaseOnConnectionFailedListener (c_2).
package com.google.android.gms.common.internal;

import connection.ConnectionResult;

public interface c_2 {
    void b(ConnectionResult result);
}
