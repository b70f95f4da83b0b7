package com.renrania.feature.exitform.screen;

import android.os.Bundle;

import com.renrania.id.R;

import app.hilt.activity.HiltActivityBase;

/**
 * Opens the exit form when the app is started by an intent.
 */
public final class ExitFormWrapperActivity extends HiltActivityBase {
  public ExitFormWrapperActivity() {
    super(1);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The exit form is added only after super.onCreate has returned.
    getSupportFragmentManager().add(R.id.nav_host_fragment_container, new ExitFormFragment());
  }
}
