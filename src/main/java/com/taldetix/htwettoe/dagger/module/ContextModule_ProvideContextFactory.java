/*
 * Factory that Dagger uses to build the Context binding: get pulls an Application from its
 * provider and passes it to ContextModule.provideContext, while create and proxyProvideContext
 * offer static entry points to the same logic.
 */
package com.taldetix.htwettoe.dagger.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextModule_ProvideContextFactory implements Factory<Context> {
  public final Provider<Application> mApplicationProvider;

  public ContextModule_ProvideContextFactory(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public Context get() {
    // checkNotNull throws a NullPointerException with this message if provideContext returns null,
    // since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        ContextModule.provideContext(mApplicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(Provider<Application> mApplicationProvider) {
    return new ContextModule_ProvideContextFactory(mApplicationProvider);
  }

  /** Proxies {@link ContextModule#provideContext(Application)}. */
  public static Context proxyProvideContext(Application context) {
    return ContextModule.provideContext(context);
  }
}
