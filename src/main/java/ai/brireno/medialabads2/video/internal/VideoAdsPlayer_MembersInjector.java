/*
 * Sets the analytics field of a VideoAdsPlayer that already exists. injectMembers takes one
 * AdUnitAnalytics from the provider per call and assigns it through injectAnalytics, which callers
 * can also invoke directly with their own analytics object.
 */
package ai.brireno.medialabads2.video.internal;

import ai.brireno.medialabads2.analytics.AdUnitAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAdsPlayer_MembersInjector implements MembersInjector<VideoAdsPlayer> {
  public final Provider<AdUnitAnalytics> analyticsProvider;

  public VideoAdsPlayer_MembersInjector(Provider<AdUnitAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<VideoAdsPlayer> create(
      Provider<AdUnitAnalytics> analyticsProvider) {
    return new VideoAdsPlayer_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(VideoAdsPlayer instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(VideoAdsPlayer instance, AdUnitAnalytics analytics) {
    instance.analytics = analytics;
  }
}
