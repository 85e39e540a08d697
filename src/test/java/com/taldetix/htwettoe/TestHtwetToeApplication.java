package com.taldetix.htwettoe;

import android.view.WindowManagerGlobal;

import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

/**
 * The Application of every test (Robolectric takes "Test" + the manifest's Application class).
 * After a test, the windows of its screens are stopped, as the system stops them when a screen
 * leaves the front: answers that are still on their way (an ad's placement and picture) then change
 * views that are no longer laid out, instead of laying them out while the next test is set up,
 * before its Application exists.
 */
public class TestHtwetToeApplication extends HtwetToeApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        WindowManagerGlobal.getInstance().setStoppedState(null, true);
    }
}
