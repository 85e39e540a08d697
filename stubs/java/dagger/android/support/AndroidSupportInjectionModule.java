// Stand-in for dagger.android.support.AndroidSupportInjectionModule (dagger-android-support), which
// no Maven registry serves in a usable version (2.16 is pre-AndroidX). ApplicationComponent names it
// among its modules; it declares the AndroidX fragment injector map (empty in the generated
// DaggerApplicationComponent) and includes the served AndroidInjectionModule for the framework maps.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.multibindings.Multibinds;

import java.util.Map;

/**
 * Declares the, possibly empty, map of injector factories for AndroidX fragments.
 */
@Module(includes = AndroidInjectionModule.class)
public abstract class AndroidSupportInjectionModule {

    @Multibinds
    abstract Map<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>> supportFragmentInjectorFactories();

    private AndroidSupportInjectionModule() {
    }
}
