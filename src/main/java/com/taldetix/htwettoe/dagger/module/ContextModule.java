/*
 * Dagger module that binds Context to the application-level context taken from the injected
 * Application.
 */
package com.taldetix.htwettoe.dagger.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class ContextModule {
    @Provides
    @Singleton
    public static Context provideContext(Application context) {
        return context.getApplicationContext();
    }
}
