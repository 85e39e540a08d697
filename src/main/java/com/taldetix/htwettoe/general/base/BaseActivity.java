/*
 * Base activity that gives each screen a GeneralPresenter view model, stays registered on the
 * default EventBus from onStart until onDestroy, and watches the home button between onResume and
 * onPause. A home press sets a flag in SessionManager and reports logout history. The next
 * onResume that finds the flag clears it and reports login history.
 */
package com.taldetix.htwettoe.general.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.utils.SessionManager;
import com.sample.shared.utils.HomeWatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity implements HomeWatcher.OnHomePressedListener {

    public HomeWatcher mHomeWatcher;
    public GeneralPresenter generalPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is scoped to this activity by ViewModelProviders, so it survives
        // configuration changes, but initPresenter runs again with the new activity on each
        // onCreate.
        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after every onStop while unregistering only happens in onDestroy, and
        // registering twice throws, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {

    }

    @Override
    public void onHomeLongPressed() {
        generalPresenter.callLogoutHistory(SessionManager.getObjectInstance(BaseActivity.this).getUserDetails());
    }

    @Override
    public void onHomePressed() {
        SessionManager.getObjectInstance(BaseActivity.this).setHomePress(true);
        generalPresenter.callLogoutHistory(SessionManager.getObjectInstance(BaseActivity.this).getUserDetails());
    }

    @Override
    public void onPause() {
        // A new watcher is built on every onResume, so the current one is detached and stopped
        // here.
        mHomeWatcher.setOnHomePressedListener(null);
        mHomeWatcher.stopWatch();
        super.onPause();
    }

    @Override
    public void onResume() {
        mHomeWatcher = new HomeWatcher(this);
        mHomeWatcher.setOnHomePressedListener(this);
        mHomeWatcher.startWatch();
        
        if (SessionManager.getObjectInstance(BaseActivity.this).isHomePress()) {
            SessionManager.getObjectInstance(BaseActivity.this).setHomePress(false);
            generalPresenter.callLoginHistory(SessionManager.getObjectInstance(BaseActivity.this).getUserDetails());
        }

        super.onResume();
    }

}
