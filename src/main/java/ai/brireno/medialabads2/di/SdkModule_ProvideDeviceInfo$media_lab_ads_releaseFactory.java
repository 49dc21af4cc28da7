/*
 * Builds DeviceInfo from the Analytics that its provider supplies. Each get() first resolves
 * Analytics and then passes it, together with the stored module, to the static method, which calls
 * the module and null-checks the result. A failing Analytics provider therefore stops the call
 * before the module runs.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.data.DeviceInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks the given SdkModule for a DeviceInfo on every get() call.
 */
public final class SdkModule_ProvideDeviceInfo$media_lab_ads_releaseFactory implements Factory<DeviceInfo> {
  public final SdkModule module;

  /**
   * Resolved afresh on every get(), not once at construction.
   */
  public final Provider<Analytics> analyticsProvider;

  public SdkModule_ProvideDeviceInfo$media_lab_ads_releaseFactory(SdkModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeviceInfo get() {
    // Analytics is fetched before the module call, because the module method takes it as an
    // argument.
    return provideDeviceInfo$media_lab_ads_release(module, analyticsProvider.get());
  }

  public static SdkModule_ProvideDeviceInfo$media_lab_ads_releaseFactory create(SdkModule module, Provider<Analytics> analyticsProvider) {
    return new SdkModule_ProvideDeviceInfo$media_lab_ads_releaseFactory(module, analyticsProvider);
  }

  public static DeviceInfo provideDeviceInfo$media_lab_ads_release(SdkModule instance, Analytics analytics) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo$media_lab_ads_release(analytics));
  }
}
