/*
 * Supplies a WebSettingsWrapper directly from SdkModule with no injected inputs, and rejects a
 * null result.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.network.WebSettingsWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvideWebSettings$media_lab_ads_releaseFactory implements Factory<WebSettingsWrapper> {
  public final SdkModule module;

  public SdkModule_ProvideWebSettings$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public WebSettingsWrapper get() {
    // Each call reaches the module again, because nothing is kept here.
    return provideWebSettings$media_lab_ads_release(module);
  }

  public static SdkModule_ProvideWebSettings$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideWebSettings$media_lab_ads_releaseFactory(module);
  }

  public static WebSettingsWrapper provideWebSettings$media_lab_ads_release(SdkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // wrapper obtained through this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebSettings$media_lab_ads_release());
  }
}
