/*
 * Supplies a RequestBuilderUtil directly from SdkModule with no injected inputs, and holds only
 * the module.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.ana.RequestBuilderUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvidesRequestBuilderUtil$media_lab_ads_releaseFactory implements Factory<RequestBuilderUtil> {
  public final SdkModule module;

  public SdkModule_ProvidesRequestBuilderUtil$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public RequestBuilderUtil get() {
    return providesRequestBuilderUtil$media_lab_ads_release(module);
  }

  public static SdkModule_ProvidesRequestBuilderUtil$media_lab_ads_releaseFactory create(
      SdkModule module) {
    return new SdkModule_ProvidesRequestBuilderUtil$media_lab_ads_releaseFactory(module);
  }

  public static RequestBuilderUtil providesRequestBuilderUtil$media_lab_ads_release(
      SdkModule instance) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException. Each
    // call invokes the module again, because nothing is cached here.
    return Preconditions.checkNotNullFromProvides(instance.providesRequestBuilderUtil$media_lab_ads_release());
  }
}
