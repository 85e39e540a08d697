/*
 * Dagger module that builds the app-wide UtilGeneral and SessionManager singletons from the
 * injected Context.
 */
package com.taldetix.htwettoe.dagger.module;

import android.content.Context;

import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilGeneral;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class GeneralModule {
    @Provides
    @Singleton
    public static UtilGeneral provideGeneral(Context context) {
        return new UtilGeneral(context);
    }

    @Provides
    @Singleton
    public static SessionManager provideSession(Context context) {
        SessionManager manager = new SessionManager(context);
        // The session is initialised here, so an injected SessionManager arrives with initSession
        // already run.
        manager.initSession();
        return manager;
    }
}
