package com.sample.shared.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the screens hosted as pages. onShowingScreen is the point where a page loads its data.
 *
 * A pager adapter marks the page on screen with setUserVisibleHint(true); the page is then told
 * through onShowingScreen, at once if its view exists, otherwise as soon as the view is created.
 * A fragment added outside a pager never gets that mark, so it calls onShowingScreen itself
 * (the "fromShortcut" paths of the subclasses).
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
}
