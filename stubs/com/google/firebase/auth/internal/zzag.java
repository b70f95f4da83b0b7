// Stands in for Firebase Auth's internal token result as the shipped code names it: a token and
// the user it belongs to.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.GetTokenResult;

public final class zzag extends GetTokenResult {
  private final String uid;

  private zzag(String token, String uid) {
    super(token);
    this.uid = uid;
  }

  public String getUid() {
    return uid;
  }

  public static zzag zzb(String token, String uid) {
    return new zzag(token, uid);
  }
}
