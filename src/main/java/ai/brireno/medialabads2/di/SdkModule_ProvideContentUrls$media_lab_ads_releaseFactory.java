/*
 * Produces ContentUrls by delegating each get() to the static method, which calls SdkModule and
 * rejects null. The factory caches nothing, so repeated get() calls run the module method again
 * each time.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.data.ContentUrls;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for a ContentUrls on every get() call.
 */
public final class SdkModule_ProvideContentUrls$media_lab_ads_releaseFactory implements Factory<ContentUrls> {
  public final SdkModule module;

  public SdkModule_ProvideContentUrls$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public ContentUrls get() {
    // Passes the stored module so that the instance and static paths stay identical.
    return provideContentUrls$media_lab_ads_release(module);
  }

  public static SdkModule_ProvideContentUrls$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideContentUrls$media_lab_ads_releaseFactory(module);
  }

  public static ContentUrls provideContentUrls$media_lab_ads_release(SdkModule instance) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideContentUrls$media_lab_ads_release());
  }
}
