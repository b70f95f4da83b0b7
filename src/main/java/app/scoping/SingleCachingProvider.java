/*
 * Caches a provider's first value without locking; a non-null provider field means not yet
 * fetched, so a null value is cached as well.
 */
package app.scoping;

import app.inject.InstanceProvider;
import app.viewmodel2.ViewModelEntryPoint;

/**
 * Keeps the first value; meant for providers read from one thread.
 */
public final class SingleCachingProvider implements InstanceProvider {
  private InstanceProvider provider;
  private Object instance;

  private SingleCachingProvider(InstanceProvider provider) {
    this.provider = provider;
  }

  public static InstanceProvider wrap(InstanceProvider provider) {
    // Providers that already cache, of either type, are returned unwrapped.
    return provider instanceof SingleCachingProvider || provider instanceof CachingProvider
        ? provider : new SingleCachingProvider(provider);
  }

  @Override
  public Object get() {
    if (provider != null) {
      instance = provider.get();
      provider = null;
    }
    return instance;
  }
}
