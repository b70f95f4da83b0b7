package com.renrania.clientapi.activities.odk;

import android.os.Bundle;

import app.di.OdkPresenterFactory;
import app.hilt.activity.HiltActivityBase;
import odk.OdkPresenter;
import state.DeferredAction;

/**
 * Started by ODK; its presenter is built from presenterFactory for the action it was started with.
 */
public final class OdkActivity extends HiltActivityBase {
  public OdkPresenterFactory presenterFactory;
  public OdkPresenter presenter;

  public OdkActivity() {
    super(7);
  }

  /**
   * Null when the starting intent carries no action.
   */
  public String odkAction() {
    return getIntent().getAction();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Assigned after super.onCreate; presenter is null until then.
    presenter = (OdkPresenter) new DeferredAction(this, 9).invoke();
  }
}
