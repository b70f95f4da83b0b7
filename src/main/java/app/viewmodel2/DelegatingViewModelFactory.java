/*
 * Routes each ViewModel request by the class's name. Names in the given set go to a
 * HiltViewModelFactory built in the constructor, and all others go to the delegate. Both entry
 * points, with and without creation extras, apply the same check, so a class always reaches the
 * same factory.
 */
package app.viewmodel2;

import androidx.lifecycle.o1_2;
import androidx.lifecycle.r1;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.scope.ViewModelScopeBuilder;

import java.util.Set;

/**
 * A factory which delegates to the Hilt ViewModel factory for the known Hilt ViewModel keys and
 * to an underlying factory for all other classes.
 */
public final class DelegatingViewModelFactory implements r1 {
  public final Set hiltViewModelKeys;
  public final r1 delegate;
  public final HiltViewModelFactory hiltFactory;

  public DelegatingViewModelFactory(
      Set hiltViewModelKeys,
      r1 delegate,
      ViewModelScopeBuilder stateHolderProvider) {
    this.hiltViewModelKeys = hiltViewModelKeys;
    this.delegate = delegate;
    hiltFactory = new HiltViewModelFactory(stateHolderProvider);
  }

  @Override
  public final o1_2 a(Class modelClass) {
    // getName gives the binary name, so a nested class carries a dollar sign and will not match a
    // dotted name in the set.
    String key = modelClass.getName();
    if (hiltViewModelKeys.contains(key)) {
      return hiltFactory.a(modelClass);
    } else {
      return delegate.a(modelClass);
    }
  }

  @Override
  public final o1_2 b(
          Class modelClass, CreationExtras extras) {
    String key = modelClass.getName();
    if (hiltViewModelKeys.contains(key)) {
      return hiltFactory.b(modelClass, extras);
    } else {
      return delegate.b(modelClass, extras);
    }
  }
}
