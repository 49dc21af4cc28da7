/*
 * Supplies a TargetingDelegate from VideoModule with no other input. get simply forwards to the
 * static method below.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.banners.internal.TargetingDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoModule_ProvidesTargetingDelegate$media_lab_ads_releaseFactory implements Factory<TargetingDelegate> {
    public final VideoModule module;

    public VideoModule_ProvidesTargetingDelegate$media_lab_ads_releaseFactory(VideoModule module) {
        this.module = module;
    }

    @Override
    public TargetingDelegate get() {
        return providesTargetingDelegate$media_lab_ads_release(module);
    }

    public static VideoModule_ProvidesTargetingDelegate$media_lab_ads_releaseFactory create(
            VideoModule module) {
        return new VideoModule_ProvidesTargetingDelegate$media_lab_ads_releaseFactory(module);
    }

    public static TargetingDelegate providesTargetingDelegate$media_lab_ads_release(
            VideoModule module) {
        // The module method is called anew each time, and a null result becomes a
        // NullPointerException here rather than being handed to the caller.
        return Preconditions.checkNotNullFromProvides(module.providesTargetingDelegate$media_lab_ads_release());
    }
}
