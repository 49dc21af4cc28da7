/*
 * get() passes the stored SdkModule to the static provide method, which asks it for the
 * RetryCallback<AppsVerifyResponse>. The result goes through Dagger's null check, which throws
 * NullPointerException if the module returns null.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.data.AppsVerifyResponse;
import ai.brireno.medialabads2.network.RetryCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for a RetryCallback<AppsVerifyResponse> on every get() call.
 */
public final class SdkModule_ProvideAppsVerifyRetryCallback$media_lab_ads_releaseFactory implements Factory<RetryCallback<AppsVerifyResponse>> {
  public final SdkModule module;

  public SdkModule_ProvideAppsVerifyRetryCallback$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public RetryCallback<AppsVerifyResponse> get() {
    return provideAppsVerifyRetryCallback$media_lab_ads_release(module);
  }

  /**
   * Static builder; the module is not asked for a callback until get() runs.
   */
  public static SdkModule_ProvideAppsVerifyRetryCallback$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideAppsVerifyRetryCallback$media_lab_ads_releaseFactory(module);
  }

  /**
   * Static, so code holding an SdkModule can get the checked callback directly.
   */
  public static RetryCallback<AppsVerifyResponse> provideAppsVerifyRetryCallback$media_lab_ads_release(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsVerifyRetryCallback$media_lab_ads_release());
  }
}
