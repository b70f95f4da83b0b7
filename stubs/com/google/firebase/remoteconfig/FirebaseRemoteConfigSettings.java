// Stand-in for firebase-config's FirebaseRemoteConfigSettings: the settings applied to a config.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
}
