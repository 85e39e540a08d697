/*
 * Factory backing the NewsModel binding: it keeps one provider per parameter of
 * ModelModule.provideNewsModel and, on each get, resolves all three before delegating. create
 * builds an instance from the three providers, and proxyProvideNewsModel calls the module method
 * directly with ready values.
 */
package com.taldetix.htwettoe.dagger.module;

import android.content.Context;

import com.taldetix.htwettoe.news.model.NewsModel;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilGeneral;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideNewsModelFactory implements Factory<NewsModel> {
  /**
   * Providers are held rather than values, so each dependency is resolved only when get runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<UtilGeneral> generalProvider;

  public ModelModule_ProvideNewsModelFactory(
      Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UtilGeneral> generalProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.generalProvider = generalProvider;
  }

  @Override
  public NewsModel get() {
    // Arguments are fetched in parameter order (context, session manager, general utility), and a
    // null result triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        ModelModule.provideNewsModel(
            contextProvider.get(), sessionManagerProvider.get(), generalProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsModel> create(
      Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UtilGeneral> generalProvider) {
    return new ModelModule_ProvideNewsModelFactory(
        contextProvider, sessionManagerProvider, generalProvider);
  }

  /** Proxies {@link ModelModule#provideNewsModel(Context, SessionManager, UtilGeneral)}. */
  public static NewsModel proxyProvideNewsModel(
      Context context, SessionManager manager, UtilGeneral general) {
    return ModelModule.provideNewsModel(context, manager, general);
  }
}
