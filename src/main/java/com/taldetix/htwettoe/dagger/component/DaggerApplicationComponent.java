/*
 * Implements ApplicationComponent. The builder takes the Application, initialize wires providers
 * for Context, SessionManager, UtilGeneral and NewsModel on top of it, and each inject overload
 * sets fields on the object it is given. Only NewsFragment, NewsDetail and NewsPresenter receive
 * dependencies; the QuizDetailActivity, CommunityPostDetail, HtwettoeTestBaseModel and
 * EducationPresenter overloads do nothing. The two application overloads install Android
 * dispatching injectors, all built from empty maps, so no activity, fragment, service, receiver or
 * provider has a registered injector. Scoped providers keep one instance per component, so
 * everything this component injects shares the same Context and NewsModel.
 */
package com.taldetix.htwettoe.dagger.component;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import com.taldetix.htwettoe.HtwetToeApplication;
import com.taldetix.htwettoe.dagger.module.ContextModule_ProvideContextFactory;
import com.taldetix.htwettoe.dagger.module.GeneralModule_ProvideGeneralFactory;
import com.taldetix.htwettoe.dagger.module.GeneralModule_ProvideSessionFactory;
import com.taldetix.htwettoe.dagger.module.ModelModule_ProvideNewsModelFactory;
import com.taldetix.htwettoe.digitalCommunity.CommunityPostDetail;
import com.taldetix.htwettoe.education.presenter.EducationPresenter;
import com.taldetix.htwettoe.general.model.base.HtwettoeTestBaseModel;
import com.taldetix.htwettoe.news.NewsDetail;
import com.taldetix.htwettoe.news.NewsDetail_MembersInjector;
import com.taldetix.htwettoe.news.NewsFragment;
import com.taldetix.htwettoe.news.NewsFragment_MembersInjector;
import com.taldetix.htwettoe.news.model.NewsModel;
import com.taldetix.htwettoe.news.presenter.NewsPresenter;
import com.taldetix.htwettoe.news.presenter.NewsPresenter_MembersInjector;
import com.taldetix.htwettoe.quiz.QuizDetailActivity;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilGeneral;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerApplication;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Assigned once in initialize and never reassigned afterwards; all four later providers are
   * built on top of this one.
   */
  public Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the Context and every later call returns
   * that same object.
   */
  public Provider<Context> provideContextProvider;

  public Provider<SessionManager> provideSessionProvider;

  public Provider<UtilGeneral> provideGeneralProvider;

  /**
   * Depends on the context, session and general providers; the first get() creates any of those
   * not yet created.
   */
  public Provider<NewsModel> provideNewsModelProvider;

  /**
   * Private, so instances come only from Builder.build, which first checks that application is
   * set.
   */
  private DaggerApplicationComponent(DaggerApplicationComponent.Builder builder) {
    initialize(builder);
  }

  public static ApplicationComponent.Builder builder() {
    return new DaggerApplicationComponent.Builder();
  }

  /**
   * Each call builds a new dispatching injector over an empty map, so a lookup for any activity
   * class finds no factory.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>emptyMap());
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
  }

  /**
   * Same pattern for androidx fragments; this one is installed through the support-package setter,
   * not the core one.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfSupportFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>emptyMap());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections
            .<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
                emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerApplicationComponent.Builder builder) {

    // Order matters here: each provider is created from providers assigned above it, so moving a
    // line up would hand a still-null field to a factory.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck caches the first result under a lock, which gives the singleton scope; for
    // example, a NewsFragment and a NewsDetail injected later both receive the same Context.
    this.provideContextProvider =
        DoubleCheck.provider(ContextModule_ProvideContextFactory.create(applicationProvider));
    this.provideSessionProvider =
        DoubleCheck.provider(
            GeneralModule_ProvideSessionFactory.create(provideContextProvider));
    this.provideGeneralProvider =
        DoubleCheck.provider(
            GeneralModule_ProvideGeneralFactory.create(provideContextProvider));
    // Trace: the first provideNewsModelProvider.get() runs the factory, which obtains the Context,
    // SessionManager and UtilGeneral (creating each once) and builds one NewsModel that every
    // later call returns.
    this.provideNewsModelProvider =
        DoubleCheck.provider(
            ModelModule_ProvideNewsModelFactory.create(
                provideContextProvider, provideSessionProvider, provideGeneralProvider));
  }

  /**
   * Entry point inherited from AndroidInjector; it installs the framework dispatching injectors on
   * a plain DaggerApplication.
   */
  @Override
  public void inject(DaggerApplication arg0) {
    injectDaggerApplication(arg0);
  }

  @Override
  public void inject(QuizDetailActivity arg0) {
    // This component does not have members to inject.

  }

  @Override
  public void inject(CommunityPostDetail arg0) {
    // This component does not have members to inject.

  }

  /**
   * HtwetToeApplication gets the same framework setup as a plain DaggerApplication; no fields of
   * its own are set here.
   */
  @Override
  public void inject(HtwetToeApplication arg0) {
    injectHtwetToeApplication(arg0);
  }

  @Override
  public void inject(HtwettoeTestBaseModel arg0) {
    // This component does not have members to inject.

  }

  @Override
  public void inject(EducationPresenter arg0) {
    // This component does not have members to inject.

  }

  @Override
  public void inject(NewsFragment fragment) {
    injectNewsFragment(fragment);
  }

  @Override
  public void inject(NewsDetail fragment) {
    injectNewsDetail(fragment);
  }

  @Override
  public void inject(NewsPresenter arg0) {
    injectNewsPresenter(arg0);
  }

  /**
   * Sets the activity, receiver, fragment, service and content-provider injectors, calls
   * injectSetInjected, then sets the support-fragment injector from the support package. It
   * returns the same instance it was given.
   */
  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfSupportFragment());
    return instance;
  }

  /**
   * Same steps as injectDaggerApplication, applied to the subclass type, so both entry points
   * leave the application in the same state.
   */
  private HtwetToeApplication injectHtwetToeApplication(HtwetToeApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfSupportFragment());
    return instance;
  }

  private NewsFragment injectNewsFragment(NewsFragment instance) {
    // Resolves the scoped Context at injection time; the first injection anywhere in the component
    // creates it.
    NewsFragment_MembersInjector.injectContext(instance, provideContextProvider.get());

    return instance;
  }

  private NewsDetail injectNewsDetail(NewsDetail instance) {
    NewsDetail_MembersInjector.injectContext(instance, provideContextProvider.get());

    return instance;
  }

  private NewsPresenter injectNewsPresenter(NewsPresenter instance) {
    // Supplies the shared NewsModel, so every NewsPresenter injected by this component works
    // against one model instance.
    NewsPresenter_MembersInjector.injectNewsModel(instance, provideNewsModelProvider.get());

    return instance;
  }

  /**
   * Fluent builder returned by builder(); application must be called before build.
   */
  public static final class Builder implements ApplicationComponent.Builder {
    public Application application;

    private Builder() {}

    @Override
    public DaggerApplicationComponent.Builder application(Application application) {
      // checkNotNull throws NullPointerException at once for a null Application, so the check in
      // build only catches a builder where application was never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Fails before any provider is wired, so no component ever exists without an Application
      // behind its providers.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }
  }
}
