/*
 * Declares the app's dependency-injection graph as a singleton-scoped component built from the
 * context, model, view-model, general and Android support injection modules. It lists the classes
 * whose fields it can fill. Extending AndroidInjector<DaggerApplication> adds an inject method for
 * the application base type.
 */
package com.taldetix.htwettoe.dagger.component;

import android.app.Application;

import com.taldetix.htwettoe.HtwetToeApplication;
import com.taldetix.htwettoe.dagger.module.ContextModule;
import com.taldetix.htwettoe.dagger.module.GeneralModule;
import com.taldetix.htwettoe.dagger.module.ModelModule;
import com.taldetix.htwettoe.dagger.module.ViewModelModule;
import com.taldetix.htwettoe.digitalCommunity.CommunityPostDetail;
import com.taldetix.htwettoe.education.presenter.EducationPresenter;
import com.taldetix.htwettoe.general.model.base.HtwettoeTestBaseModel;
import com.taldetix.htwettoe.news.NewsDetail;
import com.taldetix.htwettoe.news.NewsFragment;
import com.taldetix.htwettoe.news.presenter.NewsPresenter;
import com.taldetix.htwettoe.quiz.QuizDetailActivity;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;
import dagger.android.support.DaggerApplication;

import javax.inject.Singleton;

@Component(modules = {ContextModule.class, ModelModule.class,
        ViewModelModule.class,AndroidSupportInjectionModule.class, GeneralModule.class})
@Singleton
public interface ApplicationComponent extends AndroidInjector<DaggerApplication> {
    // Each overload fills the injectable members of its argument; the overload is chosen by the
    // argument's static type, so a subclass passed as its parent type gets only the parent's
    // injection.
    void inject(QuizDetailActivity quizDetailActivity);

    void inject(NewsFragment newsFragment);

    void inject(EducationPresenter educationPresenter);

    void inject(CommunityPostDetail communityPostDetail);

    void inject(HtwetToeApplication htwetToeApplication);

    void inject(NewsDetail newsFragment);

    void inject(HtwettoeTestBaseModel htwettoeTestBaseModel);

    void inject(NewsPresenter newsPresenter);

    // The Application is bound straight into the graph through application, which must be called
    // before build.
    @Component.Builder
    interface Builder {
        @BindsInstance
        ApplicationComponent.Builder application(Application application);

        ApplicationComponent build();
    }

}
