package app.factories;

import androidx.lifecycle.r1;

import app.scope.ViewModelScopeBuilder;
import app.viewmodel2.DelegatingViewModelFactory;

import java.util.Set;

/**
 * Makes the activity's ViewModel factory: the Hilt keys go to the ViewModel component.
 */
public final class ViewModelFactoryFactory {
  public final int kind;
  public final Set keys;
  public final ViewModelScopeBuilder builder;

  public ViewModelFactoryFactory(int kind, Set keys, ViewModelScopeBuilder builder) {
    this.kind = kind;
    this.keys = keys;
    this.builder = builder;
  }

  /**
   * Each call wraps the given delegate in a new factory with this instance's keys and builder.
   */
  public r1 fromActivity(r1 delegate) {
    return new DelegatingViewModelFactory(keys, delegate, builder);
  }
}
