package com.taldetix.htwettoe;

import com.taldetix.htwettoe.dagger.component.ApplicationComponent;
import com.taldetix.htwettoe.dagger.component.DaggerApplicationComponent;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import io.branch.referral.Branch;

/**
 * The process Application. It owns the one Dagger component (News injects from it through
 * getAppComponent()) and creates the Branch instance that SplashActivity and BranchHandler fetch
 * with Branch.getInstance().
 */
public class HtwetToeApplication extends DaggerApplication {

    public ApplicationComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Branch.getAutoInstance(this);
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return getAppComponent();
    }

    /**
     * Built on first use, so the component DaggerApplication injects this Application with is the
     * same one the News screens inject from.
     */
    public ApplicationComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerApplicationComponent.builder().application(this).build();
        }
        return appComponent;
    }
}
