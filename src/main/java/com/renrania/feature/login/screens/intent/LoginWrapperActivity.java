package com.renrania.feature.login.screens.intent;

import android.os.Bundle;

import com.renrania.feature.login.screens.form.LoginFormFragment;
import com.renrania.id.R;

import app.hilt.activity.HiltActivityBase;

/**
 * Opens the login screen when the app is started by an intent.
 */
public final class LoginWrapperActivity extends HiltActivityBase {
  public LoginWrapperActivity() {
    super(2);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSupportFragmentManager().add(R.id.nav_host_fragment_container, new LoginFormFragment());
  }
}
