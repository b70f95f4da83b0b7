package com.renrania.feature.login.screens.intent;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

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
    // The login screens come from R.xml.login_graph, hosted by a NavHostFragment added after
    // super.onCreate.
    getSupportFragmentManager().add(R.id.nav_host_fragment_container, NavHostFragment.create(R.xml.login_graph));
  }
}
