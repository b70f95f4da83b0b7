package com.renrania.feature.alert.intent;

import app.hilt.activity.HiltActivityBase;

/**
 * Opens the alert screen when the app is started by an intent.
 */
public final class AlertWrapperActivity extends HiltActivityBase {
  public AlertWrapperActivity() {
    super(0);
  }
}
