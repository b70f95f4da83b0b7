package com.renrania.id.activities.checkLogin.openedByIntent;

import app.di.SingleProviderE;
import app.hilt.activity.HiltActivityBase;

/**
 * The launched activity: checks the login of a caller that started the app by an intent.
 */
public final class CheckLoginFromIntentActivity extends HiltActivityBase {
  public SingleProviderE checkLoginDependency;

  public CheckLoginFromIntentActivity() {
    super(3);
  }
}
