// Stands in for Firebase App Check's token listener.
package com.google.firebase.appcheck.interop;

import com.google.firebase.appcheck.AppCheckTokenResult;

public interface AppCheckTokenListener {
  void onAppCheckTokenChanged(AppCheckTokenResult result);
}
