/*
 * Supplies a StackTraceProvider directly from SdkModule. It has no injected inputs, so the factory
 * holds only the module.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.util.StackTraceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvideStackTraceProvider$media_lab_ads_releaseFactory implements Factory<StackTraceProvider> {
  public final SdkModule module;

  public SdkModule_ProvideStackTraceProvider$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public StackTraceProvider get() {
    return provideStackTraceProvider$media_lab_ads_release(module);
  }

  public static SdkModule_ProvideStackTraceProvider$media_lab_ads_releaseFactory create(
      SdkModule module) {
    return new SdkModule_ProvideStackTraceProvider$media_lab_ads_releaseFactory(module);
  }

  public static StackTraceProvider provideStackTraceProvider$media_lab_ads_release(
      SdkModule instance) {
    // The module's return value is null-checked, and a null causes a NullPointerException instead
    // of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideStackTraceProvider$media_lab_ads_release());
  }
}
