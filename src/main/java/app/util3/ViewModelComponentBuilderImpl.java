/*
 * Holds what a ViewModel-scoped component is built from. The app component, the activity-retained
 * component and a kind are fixed at construction, while the SavedStateHandle and the
 * ClosableRegistry are public mutable fields that callers assign later.
 */
package app.util3;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityRetainedComponent;
import app.di.AppComponent;
import app.scope.ViewModelScopeBuilder;
import app.viewmodel2.ClosableRegistry;

/**
 * Carries what a new ViewModel component is built from.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelScopeBuilder {
  public final AppComponent appComponent;
  public final ActivityRetainedComponent activityRetainedComponent;
  public final int kind;
  /**
   * Stays null until a caller assigns it, and nothing here checks that it was set.
   */
  public SavedStateHandle savedStateHandle;
  public ClosableRegistry closableRegistry;

  public ViewModelComponentBuilderImpl(AppComponent appComponent,
      ActivityRetainedComponent activityRetainedComponent, int kind) {
    this.appComponent = appComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.kind = kind;
  }
}
