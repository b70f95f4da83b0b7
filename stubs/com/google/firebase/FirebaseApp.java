// Stands in for Firebase's FirebaseApp: one named app of the process.
package com.google.firebase;

public final class FirebaseApp {
  private final String name;

  public FirebaseApp(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
