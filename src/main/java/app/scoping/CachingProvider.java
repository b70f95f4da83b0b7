/*
 * Memoizes a provider's value with double-checked locking: get reads the volatile field outside
 * the lock and calls the wrapped provider at most once, even from racing threads.
 */
package app.scoping;

import app.inject.InstanceProvider;
import app.viewmodel2.ViewModelEntryPoint;

/**
 * Builds the value once, under a lock, and hands the same one out afterwards.
 */
public final class CachingProvider implements InstanceProvider {
  /**
   * A private sentinel, not null, marks the unset state, so a provider that returns null is cached
   * too.
   */
  private static final Object UNSET = new Object();
  private volatile InstanceProvider provider;
  private volatile Object instance = UNSET;

  private CachingProvider(InstanceProvider provider) {
    this.provider = provider;
  }

  public static InstanceProvider wrap(InstanceProvider provider) {
    return provider instanceof CachingProvider ? provider : new CachingProvider(provider);
  }

  @Override
  public Object get() {
    Object result = instance;
    if (result == UNSET) {
      synchronized (this) {
        result = instance;
        if (result == UNSET) {
          result = provider.get();
          instance = result;
          provider = null;
        }
      }
    }
    return result;
  }
}
