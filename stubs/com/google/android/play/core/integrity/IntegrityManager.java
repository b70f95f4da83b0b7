// Stands in for Play Integrity's IntegrityManager: the Play Store service on the device that answers
// token requests. Nothing asks it for a token at build time.
package com.google.android.play.core.integrity;

import android.content.Context;

public class IntegrityManager {
  public final Context context;

  IntegrityManager(Context context) {
    this.context = context;
  }
}
