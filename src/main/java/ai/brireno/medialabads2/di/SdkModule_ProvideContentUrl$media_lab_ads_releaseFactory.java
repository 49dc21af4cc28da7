/*
 * Supplies a ContentUrl to Dagger: get() delegates to the static provide method, which calls
 * SdkModule's provider and passes the result through Preconditions.checkNotNullFromProvides, so a
 * null from the module fails at injection time instead of being handed on.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.data.ContentUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvideContentUrl$media_lab_ads_releaseFactory
    implements Factory<ContentUrl> {
  public final SdkModule module;

  public SdkModule_ProvideContentUrl$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public ContentUrl get() {
    return provideContentUrl$media_lab_ads_release(module);
  }

  public static SdkModule_ProvideContentUrl$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideContentUrl$media_lab_ads_releaseFactory(module);
  }

  public static ContentUrl provideContentUrl$media_lab_ads_release(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentUrl$media_lab_ads_release());
  }
}
