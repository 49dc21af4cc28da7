/*
 * Each get() first pulls an ImpressionTrackerDelegate from trackerProvider, then passes the stored
 * module and that delegate to the static provide method. There the module builds the
 * ImpressionTracker, and Dagger's null check throws NullPointerException on a null result.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.network.ImpressionTracker;
import ai.brireno.medialabads2.network.ImpressionTrackerDelegate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks the given InterstitialModule for an ImpressionTracker on every get() call.
 */
public final class InterstitialModule_ProvideImpressionTracker$media_lab_ads_releaseFactory implements Factory<ImpressionTracker> {
  public final InterstitialModule module;

  /**
   * Read afresh inside every get(), so the delegate passed in is whatever this provider yields at
   * that moment.
   */
  public final Provider<ImpressionTrackerDelegate> trackerProvider;

  public InterstitialModule_ProvideImpressionTracker$media_lab_ads_releaseFactory(InterstitialModule module, Provider<ImpressionTrackerDelegate> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ImpressionTracker get() {
    return provideImpressionTracker$media_lab_ads_release(module, trackerProvider.get());
  }

  public static InterstitialModule_ProvideImpressionTracker$media_lab_ads_releaseFactory create(InterstitialModule module, Provider<ImpressionTrackerDelegate> trackerProvider) {
    return new InterstitialModule_ProvideImpressionTracker$media_lab_ads_releaseFactory(module, trackerProvider);
  }

  /**
   * Takes the delegate already resolved, so callers can supply one directly without a Provider.
   */
  public static ImpressionTracker provideImpressionTracker$media_lab_ads_release(InterstitialModule instance, ImpressionTrackerDelegate tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideImpressionTracker$media_lab_ads_release(tracker));
  }
}
