package com.renrania.infra.events.event.local;

import android.content.Context;

import pn.a_2;

import security.SecurityManager;

public final class DbEventDatabaseFactoryImpl_Factory implements a_2<DbEventDatabaseFactoryImpl> {
  private final a_2<Context> ctxProvider;

  private final a_2<SecurityManager> securityManagerProvider;

  public DbEventDatabaseFactoryImpl_Factory(a_2<Context> ctxProvider,
      a_2<SecurityManager> securityManagerProvider) {
    this.ctxProvider = ctxProvider;
    this.securityManagerProvider = securityManagerProvider;
  }

  @Override
  public DbEventDatabaseFactoryImpl get() {
    // Each call asks both providers again and builds a new instance, so nothing is cached here;
    // any sharing depends on the providers passed in.
    return newInstance(ctxProvider.get(), securityManagerProvider.get());
  }

  public static DbEventDatabaseFactoryImpl_Factory create(a_2<Context> ctxProvider,
      a_2<SecurityManager> securityManagerProvider) {
    return new DbEventDatabaseFactoryImpl_Factory(ctxProvider, securityManagerProvider);
  }

  /**
   * Builds directly from ready values, skipping the providers.
   */
  public static DbEventDatabaseFactoryImpl newInstance(Context ctx, SecurityManager securityManager) {
    return new DbEventDatabaseFactoryImpl(ctx, securityManager);
  }
}
