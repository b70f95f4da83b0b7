package com.renrania.infra.events.event.local;

import android.content.Context;

import javax.inject.Provider;

import security.SecurityManager;

public final class DbEventDatabaseFactoryImpl_Factory implements Provider<DbEventDatabaseFactoryImpl> {
  private final Provider<Context> ctxProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  public DbEventDatabaseFactoryImpl_Factory(Provider<Context> ctxProvider,
      Provider<SecurityManager> securityManagerProvider) {
    this.ctxProvider = ctxProvider;
    this.securityManagerProvider = securityManagerProvider;
  }

  @Override
  public DbEventDatabaseFactoryImpl get() {
    // Each call asks both providers again and builds a new instance, so nothing is cached here;
    // any sharing depends on the providers passed in.
    return newInstance(ctxProvider.get(), securityManagerProvider.get());
  }

  public static DbEventDatabaseFactoryImpl_Factory create(Provider<Context> ctxProvider,
      Provider<SecurityManager> securityManagerProvider) {
    return new DbEventDatabaseFactoryImpl_Factory(ctxProvider, securityManagerProvider);
  }

  /**
   * Builds directly from ready values, skipping the providers.
   */
  public static DbEventDatabaseFactoryImpl newInstance(Context ctx, SecurityManager securityManager) {
    return new DbEventDatabaseFactoryImpl(ctx, securityManager);
  }
}
