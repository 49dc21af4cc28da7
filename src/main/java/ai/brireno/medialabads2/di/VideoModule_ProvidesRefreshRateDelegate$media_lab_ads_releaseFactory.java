/*
 * Supplies a RefreshRateDelegate straight from VideoModule, with no input besides the module. get
 * and the static method make the same module call.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.banners.internal.RefreshRateDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoModule_ProvidesRefreshRateDelegate$media_lab_ads_releaseFactory implements Factory<RefreshRateDelegate> {
    public final VideoModule module;

    public VideoModule_ProvidesRefreshRateDelegate$media_lab_ads_releaseFactory(VideoModule module) {
        this.module = module;
    }

    @Override
    public RefreshRateDelegate get() {
        return providesRefreshRateDelegate$media_lab_ads_release(module);
    }

    public static VideoModule_ProvidesRefreshRateDelegate$media_lab_ads_releaseFactory create(
            VideoModule module) {
        return new VideoModule_ProvidesRefreshRateDelegate$media_lab_ads_releaseFactory(module);
    }

    public static RefreshRateDelegate providesRefreshRateDelegate$media_lab_ads_release(
            VideoModule module) {
        // Every call runs the module method again, and it throws NullPointerException if that
        // method returns null instead of a delegate.
        return Preconditions.checkNotNullFromProvides(module.providesRefreshRateDelegate$media_lab_ads_release());
    }
}
