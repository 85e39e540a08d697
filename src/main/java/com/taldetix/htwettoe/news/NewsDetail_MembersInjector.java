/*
 * Sets the context field of a NewsDetail. injectMembers asks the provider for a Context on each
 * call and hands it to injectContext, which can also be called directly with a known context.
 */
package com.taldetix.htwettoe.news;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetail_MembersInjector implements MembersInjector<NewsDetail> {
  public final Provider<Context> contextProvider;

  public NewsDetail_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NewsDetail> create(Provider<Context> contextProvider) {
    return new NewsDetail_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(NewsDetail instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(NewsDetail instance, Context context) {
    instance.context = context;
  }
}
