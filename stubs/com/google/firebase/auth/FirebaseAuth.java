// Stands in for Firebase Auth, a sign-in service that is not rebuilt: one instance per app that
// keeps the last custom token it was given and signs in no one.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
  private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();

  private String token;

  public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
    return INSTANCES.computeIfAbsent(app.getName(), name -> new FirebaseAuth());
  }

  public Task<Void> zzk(FirebaseUser user, String token) {
    this.token = token;
    return Tasks.forResult(null);
  }
}
