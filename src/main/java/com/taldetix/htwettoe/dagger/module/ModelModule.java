/*
 * Dagger module that builds a single NewsModel from the Context, SessionManager and UtilGeneral
 * bindings that ContextModule and GeneralModule in this package provide.
 */
package com.taldetix.htwettoe.dagger.module;

import android.content.Context;

import com.taldetix.htwettoe.news.model.NewsModel;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilGeneral;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class ModelModule {
    @Provides
    @Singleton
    public static NewsModel provideNewsModel(Context context,SessionManager
                                              manager, UtilGeneral general) {
        return new NewsModel(context,manager,general);
    }
}
