/*
 * Factory backing the SessionManager binding: get fetches a Context from its provider and hands it
 * to GeneralModule.provideSession, so each manager it returns has already been initialised.
 */
package com.taldetix.htwettoe.dagger.module;

import android.content.Context;

import com.taldetix.htwettoe.utils.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneralModule_ProvideSessionFactory implements Factory<SessionManager> {
  public final Provider<Context> contextProvider;

  public GeneralModule_ProvideSessionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionManager get() {
    // checkNotNull turns a null from provideSession into a NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(
        GeneralModule.provideSession(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionManager> create(Provider<Context> contextProvider) {
    return new GeneralModule_ProvideSessionFactory(contextProvider);
  }

  /** Proxies {@link GeneralModule#provideSession(Context)}. */
  public static SessionManager proxyProvideSession(Context context) {
    return GeneralModule.provideSession(context);
  }
}
