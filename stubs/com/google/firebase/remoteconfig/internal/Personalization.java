// Stand-in for firebase-config's Personalization: the listener target for personalized parameters.
// The analytics it reports to is not rebuilt; logArmActive writes the arm to the log.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

public class Personalization {
    public void logArmActive(String key, ConfigContainer container) {
        Log.i("FirebaseRemoteConfig", "Personalization arm active: " + key + " (configs fetched at " + container.getFetchTime() + ")");
    }
}
