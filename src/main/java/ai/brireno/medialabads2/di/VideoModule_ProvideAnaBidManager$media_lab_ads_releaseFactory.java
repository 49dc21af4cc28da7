/*
 * Supplies an AnaBidManager from VideoModule, given an AnaBidManagerMap. get pulls the map from
 * its provider and forwards to the static method, and callers already holding a map can call that
 * method directly.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.ana.AnaBidManager;
import ai.brireno.medialabads2.ana.AnaBidManagerMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoModule_ProvideAnaBidManager$media_lab_ads_releaseFactory implements Factory<AnaBidManager> {
    public final VideoModule module;

    public final Provider<AnaBidManagerMap> mapProvider;

    public VideoModule_ProvideAnaBidManager$media_lab_ads_releaseFactory(VideoModule module,
            Provider<AnaBidManagerMap> mapProvider) {
        this.module = module;
        this.mapProvider = mapProvider;
    }

    @Override
    public AnaBidManager get() {
        // mapProvider.get runs on every call before the module method, so a provider that throws
        // stops the manager from being built.
        return provideAnaBidManager$media_lab_ads_release(module, mapProvider.get());
    }

    public static VideoModule_ProvideAnaBidManager$media_lab_ads_releaseFactory create(
            VideoModule module, Provider<AnaBidManagerMap> mapProvider) {
        return new VideoModule_ProvideAnaBidManager$media_lab_ads_releaseFactory(module, mapProvider);
    }

    public static AnaBidManager provideAnaBidManager$media_lab_ads_release(VideoModule module,
            AnaBidManagerMap map) {
        // Rejects a null manager with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideAnaBidManager$media_lab_ads_release(map));
    }
}
