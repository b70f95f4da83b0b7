// Stands in for Firebase Auth's internal user class as the shipped code names it.
package com.google.firebase.auth.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;

public class zzac extends FirebaseUser {
  private final String uid;
  private final FirebaseApp app;

  public zzac(String uid, FirebaseApp app) {
    this.uid = uid;
    this.app = app;
  }

  @Override
  public String getUid() {
    return uid;
  }

  @Override
  public FirebaseApp zza() {
    return app;
  }

  public static String zza(zzac user) {
    return user.getUid();
  }
}
