// Stands in for Firebase Auth's FirebaseUser: a signed-in user of one app.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public abstract class FirebaseUser {
  public abstract String getUid();

  public abstract FirebaseApp zza();
}
