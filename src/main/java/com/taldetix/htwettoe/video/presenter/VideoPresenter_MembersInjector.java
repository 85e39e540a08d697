/*
 * Dagger member injector for VideoPresenter: it keeps a NewsModel provider, and on each
 * injectMembers call it takes one NewsModel from it and writes it into the presenter's public
 * newsModel field.
 */
package com.taldetix.htwettoe.video.presenter;

import com.taldetix.htwettoe.news.model.NewsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPresenter_MembersInjector implements MembersInjector<VideoPresenter> {
  public final Provider<NewsModel> newsModelProvider;

  public VideoPresenter_MembersInjector(Provider<NewsModel> newsModelProvider) {
    this.newsModelProvider = newsModelProvider;
  }

  public static MembersInjector<VideoPresenter> create(Provider<NewsModel> newsModelProvider) {
    return new VideoPresenter_MembersInjector(newsModelProvider);
  }

  @Override
  public void injectMembers(VideoPresenter instance) {
    // Whether get returns a new instance or a shared one depends on the binding's scope.
    injectNewsModel(instance, newsModelProvider.get());
  }

  public static void injectNewsModel(VideoPresenter instance, NewsModel newsModel) {
    instance.newsModel = newsModel;
  }
}
