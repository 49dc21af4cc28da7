/*
 * Produces a LifecycleOwner from SdkModule. get() hands the stored module to a static method that
 * makes the call and rejects a null owner. The factory holds nothing but the module.
 */
package ai.brireno.medialabads2.di;

import androidx.lifecycle.LifecycleOwner;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for a LifecycleOwner on every get() call.
 */
public final class SdkModule_ProvideProcessLifecycleOwner$media_lab_ads_releaseFactory implements Factory<LifecycleOwner> {
  public final SdkModule module;

  public SdkModule_ProvideProcessLifecycleOwner$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public LifecycleOwner get() {
    // The same module reference is used on every call, so the result depends only on the module.
    return provideProcessLifecycleOwner$media_lab_ads_release(module);
  }

  public static SdkModule_ProvideProcessLifecycleOwner$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideProcessLifecycleOwner$media_lab_ads_releaseFactory(module);
  }

  public static LifecycleOwner provideProcessLifecycleOwner$media_lab_ads_release(SdkModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProcessLifecycleOwner$media_lab_ads_release());
  }
}
