package com.renrania.clientapi.activities.commcare;

import android.os.Bundle;

import app.di.CommCarePresenterFactory;
import app.hilt.activity.HiltActivityBase;
import commcare.CommCarePresenter;
import state.DeferredAction;

/**
 * Started by CommCare with one of its actions; its presenter is built from presenterFactory.
 */
public final class CommCareActivity extends HiltActivityBase {
  public CommCarePresenterFactory presenterFactory;
  public CommCarePresenter presenter;

  public CommCareActivity() {
    super(5);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Built only after super.onCreate returns, so presenter is null until onCreate has run; keep
    // it after the super call.
    presenter = (CommCarePresenter) new DeferredAction(this, 7).invoke();
  }
}
