/*
 * Supplies a VideoAdTagRequestManager from SdkModule with no injected inputs. Both get() and the
 * static provides method end in the same module call.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.ana.VideoAdTagRequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvidesVideoAdTagRequestManager$media_lab_ads_releaseFactory implements Factory<VideoAdTagRequestManager> {
  public final SdkModule module;

  public SdkModule_ProvidesVideoAdTagRequestManager$media_lab_ads_releaseFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public VideoAdTagRequestManager get() {
    return providesVideoAdTagRequestManager$media_lab_ads_release(module);
  }

  public static SdkModule_ProvidesVideoAdTagRequestManager$media_lab_ads_releaseFactory create(
      SdkModule module) {
    return new SdkModule_ProvidesVideoAdTagRequestManager$media_lab_ads_releaseFactory(module);
  }

  public static VideoAdTagRequestManager providesVideoAdTagRequestManager$media_lab_ads_release(
      SdkModule instance) {
    // checkNotNullFromProvides turns a null manager into a NullPointerException. The factory
    // caches nothing, so each get() asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoAdTagRequestManager$media_lab_ads_release());
  }
}
