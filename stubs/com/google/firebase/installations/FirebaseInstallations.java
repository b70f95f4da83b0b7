// Stands in for Firebase Installations (served only as an Android archive): b(installations) is the
// background registration, which gives the installation its id once.
package com.google.firebase.installations;

import java.util.UUID;

public class FirebaseInstallations {
    private String fid;

    public static void b(FirebaseInstallations installations) {
        synchronized (installations) {
            if (installations.fid == null) {
                // Unlike UUIDs, real installation ids are 22-character strings.
                installations.fid = UUID.randomUUID().toString();
            }
        }
    }
}
