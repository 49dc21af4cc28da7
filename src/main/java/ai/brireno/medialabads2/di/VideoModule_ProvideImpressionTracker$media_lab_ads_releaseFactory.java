/*
 * Supplies an ImpressionTracker from VideoModule, built around an ImpressionTrackerDelegate. get
 * fetches the delegate and forwards to the static method, which calls the module and checks the
 * result. create is a shortcut for the constructor.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.network.ImpressionTracker;
import ai.brireno.medialabads2.network.ImpressionTrackerDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoModule_ProvideImpressionTracker$media_lab_ads_releaseFactory implements Factory<ImpressionTracker> {
    public final VideoModule module;

    public final Provider<ImpressionTrackerDelegate> delegateProvider;

    public VideoModule_ProvideImpressionTracker$media_lab_ads_releaseFactory(VideoModule module,
            Provider<ImpressionTrackerDelegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public ImpressionTracker get() {
        // The delegate is requested afresh on each call, so whether trackers share a delegate
        // depends on what delegateProvider returns.
        return provideImpressionTracker$media_lab_ads_release(module, delegateProvider.get());
    }

    public static VideoModule_ProvideImpressionTracker$media_lab_ads_releaseFactory create(
            VideoModule module, Provider<ImpressionTrackerDelegate> delegateProvider) {
        return new VideoModule_ProvideImpressionTracker$media_lab_ads_releaseFactory(module, delegateProvider);
    }

    public static ImpressionTracker provideImpressionTracker$media_lab_ads_release(VideoModule module,
            ImpressionTrackerDelegate delegate) {
        // Throws NullPointerException when the module returns null, so get never yields null.
        return Preconditions.checkNotNullFromProvides(module.provideImpressionTracker$media_lab_ads_release(delegate));
    }
}
