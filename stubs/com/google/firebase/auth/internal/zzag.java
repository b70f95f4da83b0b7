// Stands in for Firebase Auth's internal token result as the shipped code names it: zzb makes one
// for a user's token.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.GetTokenResult;

public final class zzag extends GetTokenResult {
  private zzag(String token) {
    super(token);
  }

  public static zzag zzb(String token, String uid) {
    return new zzag(token);
  }
}
