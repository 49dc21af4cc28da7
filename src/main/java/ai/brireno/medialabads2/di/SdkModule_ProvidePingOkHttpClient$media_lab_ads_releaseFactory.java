/*
 * Produces an OkHttpClient from SdkModule's ping method. Unlike the other two OkHttpClient
 * factories, it takes no WebUserAgentProvider, so the module method runs with no arguments.
 */
package ai.brireno.medialabads2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Dagger factory that asks the given SdkModule for an OkHttpClient on every get() call.
 */
public final class SdkModule_ProvidePingOkHttpClient$media_lab_ads_releaseFactory implements Factory<OkHttpClient> {
  public final SdkModule module;

  public SdkModule_ProvidePingOkHttpClient$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each call reaches the module again; nothing is cached here.
    return providePingOkHttpClient$media_lab_ads_release(module);
  }

  public static SdkModule_ProvidePingOkHttpClient$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvidePingOkHttpClient$media_lab_ads_releaseFactory(module);
  }

  public static OkHttpClient providePingOkHttpClient$media_lab_ads_release(SdkModule instance) {
    // A null client from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePingOkHttpClient$media_lab_ads_release());
  }
}
