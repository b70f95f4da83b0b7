package com.renrania.clientapi.activities.odk;

import app.di.SingleProviderD;
import core.BaseActivity;

/**
 * Started by ODK; its presenter is built from presenterFactory for the action it was started with.
 */
public final class OdkActivity extends BaseActivity {
  public SingleProviderD presenterFactory;

  public String odkAction() {
    return getIntent().getAction();
  }
}
