/*
 * Wraps an ApplicationComponent and exposes it through a set of component and entry-point
 * interfaces. The constructor reads appComponent and fourthProvider from the wrapped component
 * once and keeps them in its own fields.
 */
package app.di;

import app.hilt.activity.AlertComponent;

import checklogin.CheckLoginComponent;

import exitform.ExitFormComponent;

import login.LoginComponent;

import orchestrator.OrchestratorComponent;

import app.inject.InstanceProvider;
import app.viewmodel2.ViewModelEntryPoint;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component as the activities of HiltActivityBase see it.
 */
public final class BaseActivityComponent implements AlertComponent, ExitFormComponent,
    LoginComponent, CheckLoginComponent, OrchestratorComponent, ViewModelEntryPoint,
    app.hilt.activity2.ActivityComponent, GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint {
  /**
   * The field named activityComponent holds an ApplicationComponent, the one object that every
   * other field here is read from.
   */
  public final ApplicationComponent activityComponent;
  public final AppComponent appComponent;
  public final InstanceProvider sharedProvider;

  public BaseActivityComponent(ApplicationComponent activityComponent) {
    this.activityComponent = activityComponent;
    // Copied once at construction. If the wrapped component's field is later reassigned, this
    // field keeps the old value.
    this.appComponent = activityComponent.appComponent;
    // sharedProvider is the wrapped component's fourthProvider under another name.
    this.sharedProvider = activityComponent.fourthProvider;
  }

  /** The fragments of these activities get their component from the activity component it wraps. */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return activityComponent.fragmentComponentBuilder();
  }
}
