/*
 * get() runs the static provide method with the stored SdkModule, where the module supplies the
 * AnaBidManagerMap. Dagger's null check throws NullPointerException if it is null; otherwise the
 * same object is returned.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.ana.AnaBidManagerMap;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks the given SdkModule for an AnaBidManagerMap on every get() call.
 */
public final class SdkModule_ProvideAnaBidManagerMap$media_lab_ads_releaseFactory implements Factory<AnaBidManagerMap> {
  public final SdkModule module;

  public SdkModule_ProvideAnaBidManagerMap$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public AnaBidManagerMap get() {
    return provideAnaBidManagerMap$media_lab_ads_release(module);
  }

  /**
   * Static builder that only wraps the module.
   */
  public static SdkModule_ProvideAnaBidManagerMap$media_lab_ads_releaseFactory create(SdkModule module) {
    return new SdkModule_ProvideAnaBidManagerMap$media_lab_ads_releaseFactory(module);
  }

  /**
   * Static, usable without building a factory.
   */
  public static AnaBidManagerMap provideAnaBidManagerMap$media_lab_ads_release(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnaBidManagerMap$media_lab_ads_release());
  }
}
