/*
 * Empty Dagger module carrying the Singleton annotation; it declares no bindings.
 */
package com.taldetix.htwettoe.dagger.module;

import dagger.Module;

import javax.inject.Singleton;

@Module
@Singleton
public abstract class ViewModelModule {
}
