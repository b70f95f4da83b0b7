package com.renrania.feature.alert.intent;

import android.os.Bundle;

import com.renrania.feature.alert.screen.AlertFragment;
import com.renrania.id.R;

import app.hilt.activity.HiltActivityBase;

/**
 * Opens the alert screen when the app is started by an intent.
 */
public final class AlertWrapperActivity extends HiltActivityBase {
  public AlertWrapperActivity() {
    super(0);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The alert fragment is added only after super.onCreate has returned.
    getSupportFragmentManager().add(R.id.nav_host_fragment_container, new AlertFragment());
  }
}
