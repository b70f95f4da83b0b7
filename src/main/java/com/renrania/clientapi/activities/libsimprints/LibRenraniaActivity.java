package com.renrania.clientapi.activities.libsimprints;

import app.di.SingleProviderC;
import core.BaseActivity;

/**
 * Started by a client-API caller with one of the app's actions; its presenter is built from
 * libRenraniaPresenterFactory.
 */
public final class LibRenraniaActivity extends BaseActivity {
  public SingleProviderC libRenraniaPresenterFactory;
}
