/*
 * Implements Dagger's MembersInjector for NewsPresenter. It holds a Provider of NewsModel and, on
 * each injectMembers call, takes an instance from it and assigns it to the presenter's public
 * newsModel field.
 */
package com.taldetix.htwettoe.news.presenter;

import com.taldetix.htwettoe.news.model.NewsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPresenter_MembersInjector implements MembersInjector<NewsPresenter> {
  public final Provider<NewsModel> newsModelProvider;

  public NewsPresenter_MembersInjector(Provider<NewsModel> newsModelProvider) {
    this.newsModelProvider = newsModelProvider;
  }

  public static MembersInjector<NewsPresenter> create(Provider<NewsModel> newsModelProvider) {
    return new NewsPresenter_MembersInjector(newsModelProvider);
  }

  @Override
  public void injectMembers(NewsPresenter instance) {
    // Calls get once per injection; whether instances are shared depends on the provider's scope.
    injectNewsModel(instance, newsModelProvider.get());
  }

  public static void injectNewsModel(NewsPresenter instance, NewsModel newsModel) {
    instance.newsModel = newsModel;
  }
}
