// Stand-in for dagger.android.support.DaggerApplication_MembersInjector (the Dagger-generated
// injector shipped in dagger-android-support), which no Maven registry serves in a usable version.
// The generated DaggerApplicationComponent calls injectSupportFragmentInjector on it.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the support-fragment injector of a DaggerApplication.
 */
public final class DaggerApplication_MembersInjector {

    private DaggerApplication_MembersInjector() {
    }

    public static void injectSupportFragmentInjector(
            DaggerApplication instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }
}
