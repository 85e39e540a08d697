// Stand-in for dagger.android.support.DaggerApplication (dagger-android-support), which no Maven
// registry serves in a usable version: 2.16 is built on the pre-AndroidX support Fragment, while
// this app uses androidx.fragment.app.Fragment. It extends the served dagger.android.DaggerApplication
// and adds what the generated DaggerApplicationComponent fills in: the support-fragment injector.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

/**
 * An Application that the app's component injects, adding an injector for AndroidX fragments to the
 * framework injectors of dagger.android.DaggerApplication.
 */
public abstract class DaggerApplication extends dagger.android.DaggerApplication {

    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }
}
