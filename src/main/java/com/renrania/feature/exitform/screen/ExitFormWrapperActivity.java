package com.renrania.feature.exitform.screen;

import app.hilt.activity.HiltActivityBase;

/**
 * Opens the exit form when the app is started by an intent.
 */
public final class ExitFormWrapperActivity extends HiltActivityBase {
  public ExitFormWrapperActivity() {
    super(1);
  }
}
