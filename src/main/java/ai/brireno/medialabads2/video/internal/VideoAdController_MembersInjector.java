/*
 * Injects ten dependencies into a VideoAdController that is already built, assigning fields but
 * never constructing the controller. Eight of these dependencies are base-class fields and are
 * written through the static setters of AdBaseController_MembersInjector. The other two, a context
 * and a video ad tag request manager, are set by this class's own static setters. Each
 * injectMembers call asks every provider once, so the values the controller receives depend on how
 * each provider is bound.
 */
package ai.brireno.medialabads2.video.internal;

import ai.brireno.medialabads2.ana.VideoAdTagRequestManager;
import ai.brireno.medialabads2.analytics.AdUnitAnalytics;
import ai.brireno.medialabads2.analytics.RevenueAnalytics;
import ai.brireno.medialabads2.base.AdBaseController_MembersInjector;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.data.RequestCounters;
import ai.brireno.medialabads2.network.ImpressionTracker;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;
import ai.brireno.medialabads2.util.Util;

import android.content.Context;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Provider;

public final class VideoAdController_MembersInjector implements MembersInjector<VideoAdController> {
  public final Provider<AdUnitAnalytics> analyticsProvider;

  public final Provider<Util> utilProvider;

  public final Provider<BrireNoAdUnitLog> logProvider;

  public final Provider<AdUnit> adUnitProvider;

  public final Provider<RevenueAnalytics> revenueAnalyticsProvider;

  /**
   * Supplies the custom targeting key-value map handed to the base controller, passed on exactly
   * as the provider returns it.
   */
  public final Provider<Map<String, String>> customTargetingProvider;

  public final Provider<ImpressionTracker> impressionTrackerProvider;

  public final Provider<RequestCounters> requestCountersProvider;

  public final Provider<Context> contextProvider;

  public final Provider<VideoAdTagRequestManager> tagRequestManagerProvider;

  /**
   * The providers are only stored here, and nothing is fetched until injectMembers runs.
   */
  public VideoAdController_MembersInjector(Provider<AdUnitAnalytics> analyticsProvider,
      Provider<Util> utilProvider, Provider<BrireNoAdUnitLog> logProvider,
      Provider<AdUnit> adUnitProvider, Provider<RevenueAnalytics> revenueAnalyticsProvider,
      Provider<Map<String, String>> customTargetingProvider,
      Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<RequestCounters> requestCountersProvider, Provider<Context> contextProvider,
      Provider<VideoAdTagRequestManager> tagRequestManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.utilProvider = utilProvider;
    this.logProvider = logProvider;
    this.adUnitProvider = adUnitProvider;
    this.revenueAnalyticsProvider = revenueAnalyticsProvider;
    this.customTargetingProvider = customTargetingProvider;
    this.impressionTrackerProvider = impressionTrackerProvider;
    this.requestCountersProvider = requestCountersProvider;
    this.contextProvider = contextProvider;
    this.tagRequestManagerProvider = tagRequestManagerProvider;
  }

  /**
   * Passes the ten providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<VideoAdController> create(
      Provider<AdUnitAnalytics> analyticsProvider, Provider<Util> utilProvider,
      Provider<BrireNoAdUnitLog> logProvider, Provider<AdUnit> adUnitProvider,
      Provider<RevenueAnalytics> revenueAnalyticsProvider,
      Provider<Map<String, String>> customTargetingProvider,
      Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<RequestCounters> requestCountersProvider, Provider<Context> contextProvider,
      Provider<VideoAdTagRequestManager> tagRequestManagerProvider) {
    return new VideoAdController_MembersInjector(analyticsProvider, utilProvider, logProvider, adUnitProvider, revenueAnalyticsProvider, customTargetingProvider, impressionTrackerProvider, requestCountersProvider, contextProvider, tagRequestManagerProvider);
  }

  @Override
  public void injectMembers(VideoAdController instance) {
    // Base-class fields are set first, then the subclass's own context and tag request manager. If
    // any provider throws, every field after it stays unset.
    AdBaseController_MembersInjector.injectAdUnitAnalytics(instance, analyticsProvider.get());
    AdBaseController_MembersInjector.injectUtil(instance, utilProvider.get());
    AdBaseController_MembersInjector.injectLogger(instance, logProvider.get());
    AdBaseController_MembersInjector.injectAdUnit(instance, adUnitProvider.get());
    AdBaseController_MembersInjector.injectRevenueAnalytics(instance, revenueAnalyticsProvider.get());
    AdBaseController_MembersInjector.injectCustomTargeting(instance, customTargetingProvider.get());
    AdBaseController_MembersInjector.injectImpressionTracker(instance, impressionTrackerProvider.get());
    AdBaseController_MembersInjector.injectRequestCounters(instance, requestCountersProvider.get());
    injectContext(instance, contextProvider.get());
    injectVideoAdTagRequestManager(instance, tagRequestManagerProvider.get());
  }

  /**
   * The video_context qualifier picks which Context binding the graph supplies to this setter.
   */
  @Named("video_context")
  public static void injectContext(VideoAdController instance, Context context) {
    instance.context = context;
  }

  /**
   * Can be called alone to replace only the tag request manager, leaving the other nine fields as
   * they are.
   */
  public static void injectVideoAdTagRequestManager(VideoAdController instance,
      VideoAdTagRequestManager videoAdTagRequestManager) {
    instance.videoAdTagRequestManager = videoAdTagRequestManager;
  }
}
