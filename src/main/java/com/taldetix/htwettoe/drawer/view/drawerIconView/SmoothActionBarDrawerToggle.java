/*
 * Extends the drawer toggle to refresh the options menu when the drawer opens or closes. It calls
 * drawerChanged.loadUserData as the drawer starts settling while the start drawer is not open. It
 * also runs a queued Runnable once the drawer becomes idle.
 */
package com.taldetix.htwettoe.drawer.view.drawerIconView;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class SmoothActionBarDrawerToggle extends ActionBarDrawerToggle {

    public interface onDrawerChanged{
        void loadUserData();
    }
    public onDrawerChanged drawerChanged;

    public SmoothActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                                       int openDrawerContentDescRes, int closeDrawerContentDescRes, onDrawerChanged drawerChanged){
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
        this.drawerChanged = drawerChanged;
        this.drawerLayout = drawerLayout;
    }

    public Runnable runnable;
    public Activity activity;
    public DrawerLayout drawerLayout;

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerStateChanged(int newState) {

        super.onDrawerStateChanged(newState);

        // isDrawerOpen stays false until the drawer is fully open, so this fires whenever settling
        // begins from a not-open state.
        if (newState == DrawerLayout.STATE_SETTLING && !drawerLayout.isDrawerOpen(Gravity.START))
            drawerChanged.loadUserData();

        if(runnable != null && newState == DrawerLayout.STATE_IDLE) {
            runnable.run();
            // Cleared after running, so a queued task runs at most once.
            runnable = null;
        }
    }

    /**
     * Only one task is held; a later call replaces a task that has not yet run.
     */
    public void runWhenIdle(Runnable runnable){
        this.runnable = runnable;
    }
}
