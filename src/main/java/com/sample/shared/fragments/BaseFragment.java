package com.sample.shared.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the screens hosted as pages. onShowingScreen is the point where a page loads its data.
 *
 * A pager adapter marks the page on screen with setUserVisibleHint(true); the page is then told
 * through onShowingScreen, at once if its view exists, otherwise as soon as the view is created.
 * A fragment added outside a pager never gets that mark, so it calls onShowingScreen itself
 * (the "fromShortcut" paths of the subclasses).
 *
 * Like the activities' base, a page is registered on the default EventBus from onStart until
 * onDestroy, so the subclasses' @Subscribe methods receive the app's events.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * True while a pager has marked this page as shown but its view did not exist yet.
     */
    public boolean showingPending;

    public abstract void onShowingScreen();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        showingPending = false;
        if (isVisibleToUser) {
            if (getView() != null) {
                onShowingScreen();
            } else {
                showingPending = true;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (showingPending) {
            showingPending = false;
            onShowingScreen();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {

    }
}
