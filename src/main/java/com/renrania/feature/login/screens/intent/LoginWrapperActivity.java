package com.renrania.feature.login.screens.intent;

import app.hilt.activity.HiltActivityBase;

/**
 * Opens the login screen when the app is started by an intent.
 */
public final class LoginWrapperActivity extends HiltActivityBase {
  public LoginWrapperActivity() {
    super(2);
  }
}
