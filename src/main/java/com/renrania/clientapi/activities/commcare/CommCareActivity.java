package com.renrania.clientapi.activities.commcare;

import app.di.SingleProviderB;
import core.BaseActivity;

/**
 * Started by CommCare with one of its actions; its presenter is built from presenterFactory.
 */
public final class CommCareActivity extends BaseActivity {
  public SingleProviderB presenterFactory;
}
