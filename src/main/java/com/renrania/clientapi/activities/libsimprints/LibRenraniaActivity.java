package com.renrania.clientapi.activities.libsimprints;

import android.os.Bundle;

import app.di.LibRenraniaPresenterFactory;
import app.hilt.activity.HiltActivityBase;
import libsimprints.LibRenraniaPresenter;
import state.DeferredAction;

/**
 * Started by a client-API caller with one of the app's actions; its presenter is built from
 * libRenraniaPresenterFactory.
 */
public final class LibRenraniaActivity extends HiltActivityBase {
  public LibRenraniaPresenterFactory libRenraniaPresenterFactory;
  public LibRenraniaPresenter presenter;

  public LibRenraniaActivity() {
    super(6);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Assigned only after super.onCreate returns; before onCreate has run, presenter is null. Keep
    // this after the super call.
    presenter = (LibRenraniaPresenter) new DeferredAction(this, 8).invoke();
  }
}
