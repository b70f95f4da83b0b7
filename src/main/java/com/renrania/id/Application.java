/*
 * Builds the app-level component through the component manager on first request. In onCreate it
 * copies the shared preferences from the component into a static global. Each call to
 * getWorkManagerConfiguration builds a fresh configuration from that same component.
 */
package com.renrania.id;

import android.content.SharedPreferences;

import androidx.work.Configuration;

import app.core.AppGlobals;
import app.di.AppComponent;
import app.enrollment.biometric.BiometricDelegate;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import worker.InjectedWorkerFactory;

/**
 * The app: holds the one app-level component, built by the tree's component supplier, and hands
 * WorkManager the worker factory that builds the workers from it.
 */
public class Application extends android.app.Application implements GeneratedComponentManager<Object>, Configuration.Provider {
  /**
   * The lambda runs when the component is first requested, not when this field is initialised.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(() -> new BiometricDelegate(this, 0).createRepository());

  @Override
  public void onCreate() {
    super.onCreate();
    // AppGlobals.prefs is set only here, so reading it before onCreate gives whatever the field
    // held. The cast fails if the provider yields something other than SharedPreferences.
    AppGlobals.prefs = (SharedPreferences) ((AppComponent) generatedComponent()).sharedPrefsProvider.get();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public Configuration getWorkManagerConfiguration() {
    // Each call makes a new Configuration and InjectedWorkerFactory, but the component inside them
    // is always the same one.
    AppComponent component = (AppComponent) generatedComponent();
    return new Configuration.Builder()
        .setWorkerFactory(new InjectedWorkerFactory(component.buildWorkerProviders()))
        .build();
  }
}
