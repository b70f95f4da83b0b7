package com.renrania.id;

import app.enrollment.biometric.BiometricDelegate;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The app: holds the one app-level component, built by the tree's component supplier.
 */
public class Application extends android.app.Application implements GeneratedComponentManager<Object> {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(() -> new BiometricDelegate(this, 0).createRepository());

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}
