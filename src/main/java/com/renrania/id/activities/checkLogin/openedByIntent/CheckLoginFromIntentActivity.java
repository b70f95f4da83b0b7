package com.renrania.id.activities.checkLogin.openedByIntent;

import android.os.Bundle;

import app.di.CheckLoginPresenterFactory;
import app.hilt.activity.HiltActivityBase;
import checklogin.CheckLoginFromIntentPresenter;
import state.DeferredAction;

/**
 * The launched activity: checks the login of a caller that started the app by an intent.
 */
public final class CheckLoginFromIntentActivity extends HiltActivityBase {
  public CheckLoginPresenterFactory presenterFactory;
  public CheckLoginFromIntentPresenter presenter;

  public CheckLoginFromIntentActivity() {
    super(3);
  }

  /** The presenter is built once injected; a caller the login check refuses gets no result. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate(); if the action returns anything but a
    // CheckLoginFromIntentPresenter, the cast throws.
    presenter = (CheckLoginFromIntentPresenter) new DeferredAction(this, 20).invoke();
    if (!presenter.isLoginAllowed()) {
      // RESULT_CANCELED is set before finish() so the caller receives it; an allowed login keeps
      // the activity open.
      setResult(RESULT_CANCELED);
      finish();
    }
  }
}
