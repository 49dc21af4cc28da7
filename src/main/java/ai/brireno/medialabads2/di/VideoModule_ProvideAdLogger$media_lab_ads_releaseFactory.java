/*
 * Supplies the BrireNoAdUnitLog for VideoModule by passing a GlobalEventContainer to the module's
 * logger method. A caller either builds an instance with create and calls get, which fetches a
 * container from the stored provider on every call, or calls the static method directly with a
 * container it already holds. Both paths go through the same null check.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.util.GlobalEventContainer;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoModule_ProvideAdLogger$media_lab_ads_releaseFactory implements Factory<BrireNoAdUnitLog> {
    public final VideoModule module;

    public final Provider<GlobalEventContainer> containerProvider;

    public VideoModule_ProvideAdLogger$media_lab_ads_releaseFactory(VideoModule module,
            Provider<GlobalEventContainer> containerProvider) {
        this.module = module;
        this.containerProvider = containerProvider;
    }

    @Override
    public BrireNoAdUnitLog get() {
        return provideAdLogger$media_lab_ads_release(module, containerProvider.get());
    }

    public static VideoModule_ProvideAdLogger$media_lab_ads_releaseFactory create(
            VideoModule module, Provider<GlobalEventContainer> containerProvider) {
        return new VideoModule_ProvideAdLogger$media_lab_ads_releaseFactory(module, containerProvider);
    }

    public static BrireNoAdUnitLog provideAdLogger$media_lab_ads_release(VideoModule module,
            GlobalEventContainer container) {
        // Throws NullPointerException if the module method returns null, so neither path can hand
        // out a null logger.
        return Preconditions.checkNotNullFromProvides(module.provideAdLogger$media_lab_ads_release(container));
    }
}
