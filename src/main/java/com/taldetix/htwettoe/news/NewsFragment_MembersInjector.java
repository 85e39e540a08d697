/*
 * Fills NewsFragment's package-private context field from a Provider: the constructor or create
 * holds the provider, and injectMembers fetches one Context and passes it to injectContext, which
 * can also be called directly.
 */
package com.taldetix.htwettoe.news;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<Context> contextProvider;

  public NewsFragment_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<Context> contextProvider) {
    return new NewsFragment_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(NewsFragment instance, Context context) {
    instance.context = context;
  }
}
