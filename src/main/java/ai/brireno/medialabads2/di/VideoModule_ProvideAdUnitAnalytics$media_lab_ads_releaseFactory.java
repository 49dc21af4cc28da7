/*
 * Supplies AdUnitAnalytics from VideoModule, built from an AdUnitAnalyticsDelegate. get reads the
 * delegate provider and forwards to the static method, which calls the module and rejects a null
 * result. create and the constructor only store the module and the provider.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.analytics.AdUnitAnalytics;
import ai.brireno.medialabads2.analytics.AdUnitAnalyticsDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoModule_ProvideAdUnitAnalytics$media_lab_ads_releaseFactory implements Factory<AdUnitAnalytics> {
    public final VideoModule module;

    public final Provider<AdUnitAnalyticsDelegate> delegateProvider;

    public VideoModule_ProvideAdUnitAnalytics$media_lab_ads_releaseFactory(VideoModule module,
            Provider<AdUnitAnalyticsDelegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public AdUnitAnalytics get() {
        // Nothing is cached: each call fetches a delegate anew and runs the module method again.
        return provideAdUnitAnalytics$media_lab_ads_release(module, delegateProvider.get());
    }

    public static VideoModule_ProvideAdUnitAnalytics$media_lab_ads_releaseFactory create(
            VideoModule module, Provider<AdUnitAnalyticsDelegate> delegateProvider) {
        return new VideoModule_ProvideAdUnitAnalytics$media_lab_ads_releaseFactory(module, delegateProvider);
    }

    public static AdUnitAnalytics provideAdUnitAnalytics$media_lab_ads_release(VideoModule module,
            AdUnitAnalyticsDelegate delegate) {
        // A null from the module throws NullPointerException here rather than reaching the caller.
        return Preconditions.checkNotNullFromProvides(module.provideAdUnitAnalytics$media_lab_ads_release(delegate));
    }
}
