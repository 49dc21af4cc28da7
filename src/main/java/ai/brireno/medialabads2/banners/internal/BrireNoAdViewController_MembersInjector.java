/*
 * Copies sixteen dependencies into a BrireNoAdViewController, covering activity access, the ad
 * unit's identity and size, preloading, targeting and obstruction data, scheduling, analytics,
 * process lifecycle, adaptive sizing and refresh rate. The constructor only stores one Provider
 * per dependency, and nothing is resolved until injectMembers runs. injectMembers calls each get()
 * once and passes the result to a public static setter that assigns the controller's field
 * directly, so those fields must be reachable from this package. The setters can also be called on
 * their own to replace a single field without building an injector.
 */
package ai.brireno.medialabads2.banners.internal;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.banners.BrireNoAdViewDeveloperData;
import ai.brireno.medialabads2.collections.ObservableWeakSet;
import ai.brireno.medialabads2.data.AdSize;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.di.AdActivityProvider;
import ai.brireno.medialabads2.di.AdaptiveConfig;
import ai.brireno.medialabads2.di.RootActivityProvider;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;
import ai.brireno.medialabads2.util.Util;
import android.os.Handler;
import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import dagger.MembersInjector;
import java.util.Map;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing BrireNoAdViewController from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class BrireNoAdViewController_MembersInjector implements MembersInjector<BrireNoAdViewController> {
  /**
   * get() on this yields a RootActivityProvider object, not an activity;
   * bannerActivityProviderProvider below likewise yields an AdActivityProvider object.
   */
  public final Provider<RootActivityProvider> rootActivityProviderProvider;

  public final Provider<AdActivityProvider> bannerActivityProviderProvider;

  /**
   * The name and the AdUnit come from two separate providers, and nothing here checks that they
   * describe the same unit, so the two bindings have to agree on their own.
   */
  public final Provider<String> adUnitNameProvider;

  public final Provider<AdUnit> adUnitProvider;

  public final Provider<AdSize> adSizeProvider;

  public final Provider<AdViewPreloadersManager> adViewPreloadersManagerProvider;

  public final Provider<BrireNoAdUnitLog> loggerProvider;

  /**
   * The controller receives whatever set this provider returns, as returned; the injector makes no
   * copy of it.
   */
  public final Provider<ObservableWeakSet<View>> friendlyObstructionsProvider;

  /**
   * The targeting map is stored the same way, with no defensive copy, so changes made through the
   * controller's field act on the very map the provider handed out.
   */
  public final Provider<Map<String, String>> customTargetingProvider;

  public final Provider<Handler> handlerProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<LifecycleOwner> processLifecycleOwnerProvider;

  public final Provider<Util> utilProvider;

  public final Provider<BrireNoAdViewDeveloperData> developerDataProvider;

  public final Provider<AdaptiveConfig> adaptiveConfigProvider;

  public final Provider<RefreshRateDelegate> refreshRateDelegateProvider;

  /**
   * Arguments are taken in the same order injectMembers later uses them. No get() happens here;
   * each provider is stored unchanged for later resolution.
   */
  public BrireNoAdViewController_MembersInjector(Provider<RootActivityProvider> rootActivityProviderProvider, Provider<AdActivityProvider> bannerActivityProviderProvider, Provider<String> adUnitNameProvider, Provider<AdUnit> adUnitProvider, Provider<AdSize> adSizeProvider, Provider<AdViewPreloadersManager> adViewPreloadersManagerProvider, Provider<BrireNoAdUnitLog> loggerProvider, Provider<ObservableWeakSet<View>> friendlyObstructionsProvider, Provider<Map<String, String>> customTargetingProvider, Provider<Handler> handlerProvider, Provider<Analytics> analyticsProvider, Provider<LifecycleOwner> processLifecycleOwnerProvider, Provider<Util> utilProvider, Provider<BrireNoAdViewDeveloperData> developerDataProvider, Provider<AdaptiveConfig> adaptiveConfigProvider, Provider<RefreshRateDelegate> refreshRateDelegateProvider) {
    this.rootActivityProviderProvider = rootActivityProviderProvider;
    this.bannerActivityProviderProvider = bannerActivityProviderProvider;
    this.adUnitNameProvider = adUnitNameProvider;
    this.adUnitProvider = adUnitProvider;
    this.adSizeProvider = adSizeProvider;
    this.adViewPreloadersManagerProvider = adViewPreloadersManagerProvider;
    this.loggerProvider = loggerProvider;
    this.friendlyObstructionsProvider = friendlyObstructionsProvider;
    this.customTargetingProvider = customTargetingProvider;
    this.handlerProvider = handlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.processLifecycleOwnerProvider = processLifecycleOwnerProvider;
    this.utilProvider = utilProvider;
    this.developerDataProvider = developerDataProvider;
    this.adaptiveConfigProvider = adaptiveConfigProvider;
    this.refreshRateDelegateProvider = refreshRateDelegateProvider;
  }

  /**
   * Same as calling the constructor, but returned as Dagger's MembersInjector interface so callers
   * depend only on that type.
   */
  public static MembersInjector<BrireNoAdViewController> create(Provider<RootActivityProvider> rootActivityProviderProvider, Provider<AdActivityProvider> bannerActivityProviderProvider, Provider<String> adUnitNameProvider, Provider<AdUnit> adUnitProvider, Provider<AdSize> adSizeProvider, Provider<AdViewPreloadersManager> adViewPreloadersManagerProvider, Provider<BrireNoAdUnitLog> loggerProvider, Provider<ObservableWeakSet<View>> friendlyObstructionsProvider, Provider<Map<String, String>> customTargetingProvider, Provider<Handler> handlerProvider, Provider<Analytics> analyticsProvider, Provider<LifecycleOwner> processLifecycleOwnerProvider, Provider<Util> utilProvider, Provider<BrireNoAdViewDeveloperData> developerDataProvider, Provider<AdaptiveConfig> adaptiveConfigProvider, Provider<RefreshRateDelegate> refreshRateDelegateProvider) {
    return new BrireNoAdViewController_MembersInjector(rootActivityProviderProvider, bannerActivityProviderProvider, adUnitNameProvider, adUnitProvider, adSizeProvider, adViewPreloadersManagerProvider, loggerProvider, friendlyObstructionsProvider, customTargetingProvider, handlerProvider, analyticsProvider, processLifecycleOwnerProvider, utilProvider, developerDataProvider, adaptiveConfigProvider, refreshRateDelegateProvider);
  }

  @Override
  public void injectMembers(BrireNoAdViewController instance) {
    // Sixteen get() calls, one per field, in a fixed order. A provider that throws stops the
    // sequence, leaving earlier fields assigned and later ones untouched, so a half-injected
    // controller can result. Each call fetches fresh values from every provider, and whether those
    // are new or shared objects is decided by each binding, not here.
    injectRootActivityProvider(instance, rootActivityProviderProvider.get());
    injectBannerActivityProvider(instance, bannerActivityProviderProvider.get());
    injectAdUnitName(instance, adUnitNameProvider.get());
    injectAdUnit(instance, adUnitProvider.get());
    injectAdSize(instance, adSizeProvider.get());
    injectAdViewPreloadersManager(instance, adViewPreloadersManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectFriendlyObstructions(instance, friendlyObstructionsProvider.get());
    injectCustomTargeting(instance, customTargetingProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectProcessLifecycleOwner(instance, processLifecycleOwnerProvider.get());
    injectUtil(instance, utilProvider.get());
    injectDeveloperData(instance, developerDataProvider.get());
    injectAdaptiveConfig(instance, adaptiveConfigProvider.get());
    injectRefreshRateDelegate(instance, refreshRateDelegateProvider.get());
  }

  /**
   * Assigns with no null check, so a null returned by the provider ends up in the controller's
   * field as null.
   */
  public static void injectRootActivityProvider(BrireNoAdViewController instance, RootActivityProvider rootActivityProvider) {
    instance.rootActivityProvider = rootActivityProvider;
  }

  public static void injectBannerActivityProvider(BrireNoAdViewController instance, AdActivityProvider bannerActivityProvider) {
    instance.bannerActivityProvider = bannerActivityProvider;
  }

  /**
   * Like every setter in this class, this is a plain assignment with no validation of the name's
   * content.
   */
  public static void injectAdUnitName(BrireNoAdViewController instance, String adUnitName) {
    instance.adUnitName = adUnitName;
  }

  public static void injectAdUnit(BrireNoAdViewController instance, AdUnit adUnit) {
    instance.adUnit = adUnit;
  }

  public static void injectAdSize(BrireNoAdViewController instance, AdSize adSize) {
    instance.adSize = adSize;
  }

  public static void injectAdViewPreloadersManager(BrireNoAdViewController instance, AdViewPreloadersManager adViewPreloadersManager) {
    instance.adViewPreloadersManager = adViewPreloadersManager;
  }

  public static void injectLogger(BrireNoAdViewController instance, BrireNoAdUnitLog logger) {
    instance.logger = logger;
  }

  public static void injectFriendlyObstructions(BrireNoAdViewController instance, ObservableWeakSet<View> friendlyObstructions) {
    instance.friendlyObstructions = friendlyObstructions;
  }

  public static void injectCustomTargeting(BrireNoAdViewController instance, Map<String, String> customTargeting) {
    instance.customTargeting = customTargeting;
  }

  public static void injectHandler(BrireNoAdViewController instance, Handler handler) {
    instance.handler = handler;
  }

  public static void injectAnalytics(BrireNoAdViewController instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectProcessLifecycleOwner(BrireNoAdViewController instance, LifecycleOwner processLifecycleOwner) {
    instance.processLifecycleOwner = processLifecycleOwner;
  }

  public static void injectUtil(BrireNoAdViewController instance, Util util) {
    instance.util = util;
  }

  public static void injectDeveloperData(BrireNoAdViewController instance, BrireNoAdViewDeveloperData developerData) {
    instance.developerData = developerData;
  }

  public static void injectAdaptiveConfig(BrireNoAdViewController instance, AdaptiveConfig adaptiveConfig) {
    instance.adaptiveConfig = adaptiveConfig;
  }

  public static void injectRefreshRateDelegate(BrireNoAdViewController instance, RefreshRateDelegate refreshRateDelegate) {
    // Last in injectMembers, so this field is assigned only after all fifteen earlier providers
    // have returned without throwing.
    instance.refreshRateDelegate = refreshRateDelegate;
  }
}
