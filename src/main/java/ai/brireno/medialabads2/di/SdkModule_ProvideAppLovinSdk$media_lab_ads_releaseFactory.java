/*
 * Each get() first takes a Context from contextProvider, then passes the stored SdkModule and that
 * Context to the static provide method. There the module produces the AppLovinSdk, and Dagger's
 * null check throws NullPointerException if it is null.
 */
package ai.brireno.medialabads2.di;

import android.content.Context;
import com.applovin.sdk.AppLovinSdk;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks the given SdkModule for an AppLovinSdk on every get() call.
 */
public final class SdkModule_ProvideAppLovinSdk$media_lab_ads_releaseFactory implements Factory<AppLovinSdk> {
  public final SdkModule module;

  /**
   * Asked inside every get(), so the Context handed to the module is whatever this provider
   * returns at that moment.
   */
  public final Provider<Context> contextProvider;

  public SdkModule_ProvideAppLovinSdk$media_lab_ads_releaseFactory(SdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLovinSdk get() {
    return provideAppLovinSdk$media_lab_ads_release(module, contextProvider.get());
  }

  public static SdkModule_ProvideAppLovinSdk$media_lab_ads_releaseFactory create(SdkModule module, Provider<Context> contextProvider) {
    return new SdkModule_ProvideAppLovinSdk$media_lab_ads_releaseFactory(module, contextProvider);
  }

  /**
   * Takes a Context already resolved.
   */
  public static AppLovinSdk provideAppLovinSdk$media_lab_ads_release(SdkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppLovinSdk$media_lab_ads_release(context));
  }
}
