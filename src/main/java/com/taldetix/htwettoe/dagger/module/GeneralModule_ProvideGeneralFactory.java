/*
 * Factory backing the UtilGeneral binding: each get call asks the Context provider for a context
 * and passes it to GeneralModule.provideGeneral, while create and proxyProvideGeneral give static
 * entry points to the same logic.
 */
package com.taldetix.htwettoe.dagger.module;

import android.content.Context;

import com.taldetix.htwettoe.utils.UtilGeneral;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneralModule_ProvideGeneralFactory implements Factory<UtilGeneral> {
  public final Provider<Context> contextProvider;

  public GeneralModule_ProvideGeneralFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UtilGeneral get() {
    // A null from provideGeneral is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        GeneralModule.provideGeneral(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UtilGeneral> create(Provider<Context> contextProvider) {
    return new GeneralModule_ProvideGeneralFactory(contextProvider);
  }

  /** Proxies {@link GeneralModule#provideGeneral(Context)}. */
  public static UtilGeneral proxyProvideGeneral(Context context) {
    return GeneralModule.provideGeneral(context);
  }
}
