/*
 * Builds an Analytics by passing a Context, SharedPreferences and BrireNoAnalytics to the
 * SdkModule. The constructor and create() only store the module and the three providers. Each
 * get() then resolves one value from each provider and hands them, with the module, to the static
 * provide method, which also rejects a null result.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabanalytics.BrireNoAnalytics;
import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks the given SdkModule for an Analytics on every get() call.
 */
public final class SdkModule_ProvideAnalytics$media_lab_ads_releaseFactory implements Factory<Analytics> {
  public final SdkModule module;

  /**
   * None of the three providers is called until get(), so their values are looked up again on
   * every call.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<BrireNoAnalytics> brireNoAnalyticsProvider;

  public SdkModule_ProvideAnalytics$media_lab_ads_releaseFactory(SdkModule module, Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<BrireNoAnalytics> brireNoAnalyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.brireNoAnalyticsProvider = brireNoAnalyticsProvider;
  }

  @Override
  public Analytics get() {
    // Java evaluates arguments left to right, so the context provider is asked first and
    // brireNoAnalytics last; if one throws, the later ones are never asked.
    return provideAnalytics$media_lab_ads_release(module, contextProvider.get(), sharedPreferencesProvider.get(), brireNoAnalyticsProvider.get());
  }

  /**
   * Same as the constructor: it stores the providers without calling them.
   */
  public static SdkModule_ProvideAnalytics$media_lab_ads_releaseFactory create(SdkModule module, Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<BrireNoAnalytics> brireNoAnalyticsProvider) {
    return new SdkModule_ProvideAnalytics$media_lab_ads_releaseFactory(module, contextProvider, sharedPreferencesProvider, brireNoAnalyticsProvider);
  }

  /**
   * A null from the module method fails here with NullPointerException, because a provides method
   * must not return null.
   */
  public static Analytics provideAnalytics$media_lab_ads_release(SdkModule instance, Context context, SharedPreferences sharedPreferences, BrireNoAnalytics brireNoAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics$media_lab_ads_release(context, sharedPreferences, brireNoAnalytics));
  }
}
