/*
 * Creates TcfData by reading a Context from its provider and passing it to SdkModule's
 * provideTcfData method, then rejects a null result.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.cmp.TcfData;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvideTcfData$media_lab_ads_releaseFactory implements Factory<TcfData> {
  public final SdkModule module;

  public final Provider<Context> contextProvider;

  public SdkModule_ProvideTcfData$media_lab_ads_releaseFactory(SdkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TcfData get() {
    // The Context is resolved on every get() call, because the factory keeps no reference to a
    // TcfData it built earlier.
    return provideTcfData$media_lab_ads_release(module, contextProvider.get());
  }

  public static SdkModule_ProvideTcfData$media_lab_ads_releaseFactory create(SdkModule module,
      Provider<Context> contextProvider) {
    return new SdkModule_ProvideTcfData$media_lab_ads_releaseFactory(module, contextProvider);
  }

  public static TcfData provideTcfData$media_lab_ads_release(SdkModule instance, Context context) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTcfData$media_lab_ads_release(context));
  }
}
