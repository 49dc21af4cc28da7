/*
 * Wires the ad SDK's object graph with Dagger. A root SdkComponentImpl is built once from an
 * SdkModule and keeps lazily cached providers for app-wide services such as Analytics, ApiManager,
 * SharedPreferences, TcfData and User. Its inject methods fill the fields of SDK objects that
 * callers pass in. Banner, interstitial and video ad units get child components from builders on
 * the root; each child keeps a reference to its parent and mixes the parent's shared objects with
 * per-unit values asked of its own module. Values wrapped in DoubleCheck are built on the first
 * get() and reused for the life of that root, while everything else is asked of a module on every
 * use. Callers build the root first, then get a child builder from it and set that child's module
 * before build().
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.AdActivityRegistry;
import ai.brireno.medialabads2.AdUnitConfigManager;
import ai.brireno.medialabads2.CookieSynchronizer;
import ai.brireno.medialabads2.CookieSynchronizer_MembersInjector;
import ai.brireno.medialabads2.BrireNoAdsSdkManager;
import ai.brireno.medialabads2.BrireNoAdsSdkManager_MembersInjector;
import ai.brireno.medialabads2.ana.AdsVisibilityTracker;
import ai.brireno.medialabads2.ana.AdsVisibilityTracker_MembersInjector;
import ai.brireno.medialabads2.ana.AdsVisibilityTracker_TrackedView_MembersInjector;
import ai.brireno.medialabads2.ana.AnaAdController;
import ai.brireno.medialabads2.ana.AnaAdController_MembersInjector;
import ai.brireno.medialabads2.ana.AnaBidManager;
import ai.brireno.medialabads2.ana.AnaBidManagerMap;
import ai.brireno.medialabads2.ana.AnaBidManager_MembersInjector;
import ai.brireno.medialabads2.ana.PixelHandler;
import ai.brireno.medialabads2.ana.RequestBuilderUtil;
import ai.brireno.medialabads2.ana.RequestBuilderUtil_MembersInjector;
import ai.brireno.medialabads2.ana.VideoAdTagRequestManager;
import ai.brireno.medialabads2.ana.VideoAdTagRequestManager_MembersInjector;
import ai.brireno.medialabads2.ana.mraid.MraidHelper;
import ai.brireno.medialabads2.ana.mraid.MraidHelper_MembersInjector;
import ai.brireno.medialabads2.analytics.AdUnitAnalytics;
import ai.brireno.medialabads2.analytics.AdUnitAnalyticsDelegate;
import ai.brireno.medialabads2.analytics.AdUnitAnalyticsDelegate_Factory;
import ai.brireno.medialabads2.analytics.AdUnitAnalyticsDelegate_MembersInjector;
import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.analytics.RevenueAnalytics;
import ai.brireno.medialabads2.banners.BrireNoAdView;
import ai.brireno.medialabads2.banners.BrireNoAdViewLoader;
import ai.brireno.medialabads2.banners.BrireNoAdViewLoader_MembersInjector;
import ai.brireno.medialabads2.banners.BrireNoAdView_MembersInjector;
import ai.brireno.medialabads2.banners.BrireNoSharedBanner;
import ai.brireno.medialabads2.banners.BrireNoSharedBanner_MembersInjector;
import ai.brireno.medialabads2.banners.internal.AdLoader_MembersInjector;
import ai.brireno.medialabads2.banners.internal.AdView;
import ai.brireno.medialabads2.banners.internal.AdViewController;
import ai.brireno.medialabads2.banners.internal.AdViewController_MembersInjector;
import ai.brireno.medialabads2.banners.internal.AdViewPreloader;
import ai.brireno.medialabads2.banners.internal.AdViewPreloader_MembersInjector;
import ai.brireno.medialabads2.banners.internal.AdViewPreloadersManager;
import ai.brireno.medialabads2.banners.internal.AdView_MembersInjector;
import ai.brireno.medialabads2.banners.internal.ClickHandler;
import ai.brireno.medialabads2.banners.internal.ClickHandler_MembersInjector;
import ai.brireno.medialabads2.banners.internal.BrireNoAdViewController;
import ai.brireno.medialabads2.banners.internal.BrireNoAdViewController_MembersInjector;
import ai.brireno.medialabads2.banners.internal.OmHelper;
import ai.brireno.medialabads2.banners.internal.SharedBannerController;
import ai.brireno.medialabads2.banners.internal.SharedBannerController_MembersInjector;
import ai.brireno.medialabads2.banners.internal.adserver.applovin.AdLoaderAppLovin;
import ai.brireno.medialabads2.banners.internal.adserver.applovin.AdLoaderAppLovin_MembersInjector;
import ai.brireno.medialabads2.banners.internal.adserver.dfp.AdLoaderDfp;
import ai.brireno.medialabads2.banners.internal.adserver.dfp.AdLoaderDfp_MembersInjector;
import ai.brireno.medialabads2.banners.internal.adserver.dfp.AnaCustomEventBannerDfp;
import ai.brireno.medialabads2.banners.internal.adserver.dfp.AnaCustomEventBannerDfp_MembersInjector;
import ai.brireno.medialabads2.banners.internal.adserver.none.AdLoaderNoAdServer;
import ai.brireno.medialabads2.base.AdBaseController_MembersInjector;
import ai.brireno.medialabads2.base.DisplayAdController_MembersInjector;
import ai.brireno.medialabads2.cmp.Cmp;
import ai.brireno.medialabads2.cmp.GoogleUmp;
import ai.brireno.medialabads2.cmp.GoogleUmp_MembersInjector;
import ai.brireno.medialabads2.cmp.TcfData;
import ai.brireno.medialabads2.data.ContentUrls;
import ai.brireno.medialabads2.data.DeviceInfo;
import ai.brireno.medialabads2.data.RequestCounters;
import ai.brireno.medialabads2.data.User;
import ai.brireno.medialabads2.interstitials.BrireNoInterstitial;
import ai.brireno.medialabads2.interstitials.BrireNoInterstitial_MembersInjector;
import ai.brireno.medialabads2.interstitials.internal.InterstitialLoader_MembersInjector;
import ai.brireno.medialabads2.interstitials.internal.BrireNoInterstitialController;
import ai.brireno.medialabads2.interstitials.internal.BrireNoInterstitialController_MembersInjector;
import ai.brireno.medialabads2.interstitials.internal.adserver.applovin.InterstitialLoaderAppLovin;
import ai.brireno.medialabads2.interstitials.internal.adserver.applovin.InterstitialLoaderAppLovin_MembersInjector;
import ai.brireno.medialabads2.interstitials.internal.adserver.dfp.InterstitialLoaderDfp;
import ai.brireno.medialabads2.interstitials.internal.adserver.none.InterstitialLoaderNoAdServer;
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitial;
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitialActivity;
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitialActivity_MembersInjector;
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitialCache;
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitial_MembersInjector;
import ai.brireno.medialabads2.maliciousadblockers.RedirectBlocker;
import ai.brireno.medialabads2.maliciousadblockers.RedirectBlocker_MembersInjector;
import ai.brireno.medialabads2.network.AdBlockDetector;
import ai.brireno.medialabads2.network.ApiManager;
import ai.brireno.medialabads2.network.ImpressionTracker;
import ai.brireno.medialabads2.network.ImpressionTrackerDelegate;
import ai.brireno.medialabads2.network.ImpressionTrackerDelegate_Factory;
import ai.brireno.medialabads2.network.ImpressionTrackerDelegate_MembersInjector;
import ai.brireno.medialabads2.network.SelmeMexIdFetcher;
import ai.brireno.medialabads2.network.SelmeMexIdFetcher_MembersInjector;
import ai.brireno.medialabads2.network.WebUserAgentProvider;
import ai.brireno.medialabads2.remoteconfig.RemoteConfigService;
import ai.brireno.medialabads2.remoteconfig.RemoteConfigServiceType;
import ai.brireno.medialabads2.remoteconfig.RemoteConfigService_MembersInjector;
import ai.brireno.medialabads2.safetynet.DeviceValidator;
import ai.brireno.medialabads2.safetynet.DeviceValidator_MembersInjector;
import ai.brireno.medialabads2.storage.PropertyRepository;
import ai.brireno.medialabads2.thirdparty.MetaInitializeHelper;
import ai.brireno.medialabads2.ui.sdk.lr.PiiDataViewModel;
import ai.brireno.medialabads2.ui.sdk.lr.PiiDataViewModel_MembersInjector;
import ai.brireno.medialabads2.ui.sdk.options.DebugOptionsController;
import ai.brireno.medialabads2.ui.sdk.options.DebugOptionsDelegate;
import ai.brireno.medialabads2.util.ApsUtils;
import ai.brireno.medialabads2.util.GlobalEventContainer;
import ai.brireno.medialabads2.util.GlobalEventContainer_Factory;
import ai.brireno.medialabads2.util.MLLogger;
import ai.brireno.medialabads2.util.BrireNoAdUnitLog;
import ai.brireno.medialabads2.util.Util;
import ai.brireno.medialabads2.video.BrireNoBaseVideoAdStream_MembersInjector;
import ai.brireno.medialabads2.video.BrireNoVideoAdInStream;
import ai.brireno.medialabads2.video.internal.VideoAdController;
import ai.brireno.medialabads2.video.internal.VideoAdController_MembersInjector;
import ai.brireno.medialabads2.video.internal.VideoAdsPlayer;
import ai.brireno.medialabads2.video.internal.VideoAdsPlayer_MembersInjector;

import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Several provider fields use the raw Provider type and are assigned from factory create calls,
 * which is what the unchecked and rawtypes suppressions cover for the whole class and its nested
 * types.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "DoubleCheck"
})
public final class DaggerSdkComponent {
  // Entry point for the graph. Returns a fresh Builder on each call, and builders share nothing,
  // so two builders produce two independent graphs, each with its own cached singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one module the root graph needs. The field stays null until sdkModule(...) is
  // called, and build() will not go ahead while it is null.
  public static final class Builder {
    public SdkModule sdkModule;

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException,
     * so a missing module is caught at the call site rather than later. A second call replaces the
     * earlier module. Returns this so calls can be chained.
     */
    public Builder sdkModule(SdkModule sdkModule) {
      this.sdkModule = Preconditions.checkNotNull(sdkModule);
      return this;
    }

    /**
     * Throws IllegalStateException when no module was set. Each call creates a new
     * SdkComponentImpl with its own DoubleCheck caches. Building twice from one builder gives two
     * graphs that share the module object but not Analytics, ApiManager, User or any other cached
     * instance.
     */
    public ai.brireno.medialabads2.di.SdkComponent build() {
      Preconditions.checkBuilderRequirement(sdkModule, SdkModule.class);
      return new SdkComponentImpl(sdkModule);
    }
  }

  // Builds a banner child graph bound to the root that created it. The parent reference is fixed
  // in the constructor, so every banner component from this builder reads the same root-level
  // singletons.
  public static final class BannerComponentBuilder implements BannerComponent.Builder {
    public final SdkComponentImpl sdkComponentImpl;

    public BannerModule bannerModule;

    /**
     * Called from getBannerComponentBuilder$media_lab_ads_release, which passes the root's
     * self-reference, so the builder can never point at another root.
     */
    public BannerComponentBuilder(SdkComponentImpl sdkComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
    }

    /**
     * Null-checked like the root builder's setter, and a later call replaces the module. The
     * module supplies the per-unit values, such as ad unit, name, size and targeting, that the
     * banner inject methods read.
     */
    @Override
    public BannerComponentBuilder bannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    /**
     * Throws IllegalStateException if bannerModule was never set. Each build makes a separate
     * BannerComponentImpl with its own Gson cache, while ApiManager, Analytics and the other
     * cached objects still come from the shared parent.
     */
    @Override
    public ai.brireno.medialabads2.di.BannerComponent build() {
      Preconditions.checkBuilderRequirement(bannerModule, BannerModule.class);
      return new BannerComponentImpl(sdkComponentImpl, bannerModule);
    }
  }

  // Same shape as the banner builder, for interstitial child graphs. The parent SdkComponentImpl
  // is captured once in the constructor and passed to every component this builder makes.
  public static final class InterstitialComponentBuilder implements InterstitialComponent.Builder {
    public final SdkComponentImpl sdkComponentImpl;

    public InterstitialModule interstitialModule;

    public InterstitialComponentBuilder(SdkComponentImpl sdkComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
    }

    @Override
    public InterstitialComponentBuilder interstitialModule(InterstitialModule interstitialModule) {
      this.interstitialModule = Preconditions.checkNotNull(interstitialModule);
      return this;
    }

    @Override
    public InterstitialComponent build() {
      Preconditions.checkBuilderRequirement(interstitialModule, InterstitialModule.class);
      return new InterstitialComponentImpl(sdkComponentImpl, interstitialModule);
    }
  }

  // Builder for video child graphs. It holds the parent root passed in by
  // getVideoBuilder$media_lab_ads_release.
  public static final class VideoComponentBuilder implements VideoComponent.Builder {
    public final SdkComponentImpl sdkComponentImpl;

    public VideoModule videoModule;

    public VideoComponentBuilder(SdkComponentImpl sdkComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
    }

    @Override
    public VideoComponentBuilder videoModule(VideoModule videoModule) {
      this.videoModule = Preconditions.checkNotNull(videoModule);
      return this;
    }

    @Override
    public ai.brireno.medialabads2.di.VideoComponent build() {
      Preconditions.checkBuilderRequirement(videoModule, VideoModule.class);
      return new VideoComponentImpl(sdkComponentImpl, videoModule);
    }
  }

  // Root graph. Its provider fields are set once in initialize, which the constructor calls, and
  // child components read those fields directly through their sdkComponentImpl reference. Values
  // wrapped in DoubleCheck are held by this object, so every child built from it sees the same
  // instances.
  public static final class SdkComponentImpl extends SdkComponent {
    /**
     * Self-reference handed to each child builder, so child graphs reach this root's provider
     * fields and module.
     */
    public final SdkComponentImpl sdkComponentImpl = this;

    /**
     * Kept so that methods here and in child components can call the module's provide methods
     * directly for values that are not cached in a provider field, such as app id, handler, clock
     * and context.
     */
    public final SdkModule sdkModule;

    /**
     * Each provider field below is null until initialize runs, and initialize assigns each one
     * exactly once. The fields are public and mutable. However, factories created in initialize
     * hold the provider objects they were given, so replacing a field later only changes code that
     * reads the field, not factories built before.
     */
    public Provider<SharedPreferences> provideSharedPreferences$media_lab_ads_releaseProvider;

    /**
     * Raw-typed and unscoped, so each get() calls the module's context method again. The
     * SharedPreferences, Analytics, TcfData, web user agent and WebView factories depend on it.
     */
    public Provider provideContext$media_lab_ads_releaseProvider;

    public Provider<Analytics> provideAnalytics$media_lab_ads_releaseProvider;

    /**
     * Unscoped. Through this field its only consumer is the Analytics factory. Other places that
     * need BrireNo analytics call the module method directly, so they do not go through this
     * provider.
     */
    public Provider provideBrireNoAnalytics$media_lab_ads_releaseProvider;

    public Provider<Cmp> provideCmp$media_lab_ads_releaseProvider;

    public Provider<TcfData> provideTcfData$media_lab_ads_releaseProvider;

    public Provider provideWebSettings$media_lab_ads_releaseProvider;

    public Provider<WebUserAgentProvider> provideWebUserAgent$media_lab_ads_releaseProvider;

    /**
     * Raw-typed, unscoped HTTP client provider whose only reader is the Retrofit factory.
     */
    public Provider provideOkHttpClient$media_lab_ads_releaseProvider;

    public Provider provideRetrofit$media_lab_ads_releaseProvider;

    public Provider<ApiManager> provideApiManager$media_lab_ads_releaseProvider;

    public Provider<AnaBidManagerMap> provideAnaBidManagerMap$media_lab_ads_releaseProvider;

    /**
     * Unscoped adaptive height mapper provider that only feeds the AdUnitConfigManager factory.
     * The inject methods that need a mapper call the module factory method directly instead of
     * reading this field.
     */
    public Provider provideAdaptiveHeightMapper$media_lab_ads_releaseProvider;

    public Provider<AdViewPreloadersManager> provideAdViewPreloadersManager$media_lab_ads_releaseProvider;

    public Provider<AdUnitConfigManager> provideAdUnitConfigManager$media_lab_ads_releaseProvider;

    public Provider<User> provideUser$media_lab_ads_releaseProvider;

    public Provider<DeviceInfo> provideDeviceInfo$media_lab_ads_releaseProvider;

    public Provider<Util> provideUtil$media_lab_ads_releaseProvider;

    public Provider<DebugOptionsController> providesDebugOptionsController$media_lab_ads_releaseProvider;

    /**
     * Cached container passed to every logger built by the root and by child components, so all of
     * them share one GlobalEventContainer.
     */
    public Provider<GlobalEventContainer> globalEventContainerProvider;

    public Provider<CookieSynchronizer> provideCookieSynchronizer$media_lab_ads_releaseProvider;

    public Provider<PropertyRepository> providesPropertyRepository$media_lab_ads_releaseProvider;

    public Provider<DeviceValidator> provideDeviceValidator$media_lab_ads_releaseProvider;

    public Provider<SelmeMexIdFetcher> provideSelmeMexFetcher$media_lab_ads_releaseProvider;

    public Provider<ContentUrls> provideContentUrls$media_lab_ads_releaseProvider;

    public Provider<RemoteConfigServiceType> providesRemoteConfigService$media_lab_ads_releaseProvider;

    public Provider<AdActivityRegistry> providesAdActivityRegistry$media_lab_ads_releaseProvider;

    public Provider<SharedBannerController> provideSingletonBannerController$media_lab_ads_releaseProvider;

    /**
     * Unscoped. BrireNoAdViewLoader and SharedBannerController receive this Provider object
     * itself, not a view.
     */
    public Provider<BrireNoAdView> provideBrireNoAdView$media_lab_ads_releaseProvider;

    public Provider provideWebView$media_lab_ads_releaseProvider;

    public Provider<AnaInterstitialCache> provideInterstitialCache$media_lab_ads_releaseProvider;

    public Provider<RequestCounters> providesRequestCounters$media_lab_ads_releaseProvider;

    /**
     * Separate HTTP client provider used for pixel requests. It is unscoped and read only by the
     * PixelHandler factory.
     */
    public Provider providePixelOkHttpClient$media_lab_ads_releaseProvider;

    public Provider<PixelHandler> providePixelHandler$media_lab_ads_releaseProvider;

    public Provider<LifecycleOwner> provideProcessLifecycleOwner$media_lab_ads_releaseProvider;

    /**
     * Cached background handler shared by DeviceValidator and SelmeMexIdFetcher. Other consumers
     * get the handler from SdkModule's provideHandler method, which is fetched anew at each
     * injection.
     */
    public Provider<android.os.Handler> provideBackgroundHandler$media_lab_ads_releaseProvider;

    /**
     * Stores the module before initialize runs. Initialize itself works from the parameter, but
     * the helper and inject methods later read the field to call module factories directly.
     */
    public SdkComponentImpl(SdkModule sdkModuleParam) {

      this.sdkModule = sdkModuleParam;
      initialize(sdkModuleParam);

    }

    /**
     * Asked of the module on every call, together with the shared event container.
     * BrireNoSharedBanner and SharedBannerController each trigger their own call, so whether they
     * share one logger is decided by the module.
     */
    public final MLLogger bannerAdLogger() {
      return SdkModule_ProvideBannerAdLogger$media_lab_ads_releaseFactory.provideBannerAdLogger$media_lab_ads_release(sdkModule, globalEventContainerProvider.get());
    }

    /**
     * Video counterpart of bannerAdLogger, asked of the module per call. Only
     * injectBrireNoVideoAdInStream uses it.
     */
    public final MLLogger videoAdLogger() {
      return SdkModule_ProvideVideoAdLogger$media_lab_ads_releaseFactory.provideVideoAdLogger$media_lab_ads_release(sdkModule, globalEventContainerProvider.get());
    }

    /**
     * Built anew for each SDK manager injection. The BrireNo analytics and ping client come
     * straight from the module, not from the provider fields, so they are separate from the
     * objects wired into Analytics unless SdkModule itself returns shared ones.
     */
    public final AdBlockDetector adBlockDetector() {
      return SdkModule_ProvideAdBlockDetector$media_lab_ads_releaseFactory.provideAdBlockDetector$media_lab_ads_release(sdkModule, SdkModule_ProvideBrireNoAnalytics$media_lab_ads_releaseFactory.provideBrireNoAnalytics$media_lab_ads_release(sdkModule), SdkModule_ProvidePingOkHttpClient$media_lab_ads_releaseFactory.providePingOkHttpClient$media_lab_ads_release(sdkModule), provideAnalytics$media_lab_ads_releaseProvider.get(), sdkModule.provideEventListener$media_lab_ads_release());
    }

    /**
     * Constructs a new delegate on every call, each wrapping the same cached SharedPreferences.
     * Two ad views therefore hold different delegate objects over one preference store. This is
     * separate from the cached DebugOptionsController, which is built from those same preferences.
     */
    public final DebugOptionsDelegate debugOptionsDelegate() {
      return new DebugOptionsDelegate(provideSharedPreferences$media_lab_ads_releaseProvider.get());
    }

    /**
     * Gets the context by calling the module's context factory method directly rather than through
     * the provider field; both paths end at the same module method. It runs once per
     * DeviceValidator injection.
     */
    public final IntegrityManager integrityManager() {
      return SdkModule_ProvideIntegrityApiManager$media_lab_ads_releaseFactory.provideIntegrityApiManager$media_lab_ads_release(sdkModule, SdkModule_ProvideContext$media_lab_ads_releaseFactory.provideContext$media_lab_ads_release(sdkModule));
    }

    /**
     * Built on each call from the module with the cached Analytics. The SDK manager,
     * BrireNoAdViewController, AdViewController, AnaInterstitial and all three banner loaders each
     * trigger their own call.
     */
    public final RootActivityProvider rootActivityProvider() {
      return SdkModule_ProvideRootActivityProvider$media_lab_ads_releaseFactory.provideRootActivityProvider$media_lab_ads_release(sdkModule, provideAnalytics$media_lab_ads_releaseProvider.get());
    }

    /**
     * Module-built on every call around the shared Analytics. Each ad controller injected in the
     * banner, interstitial and video graphs triggers a separate call.
     */
    public final RevenueAnalytics revenueAnalytics() {
      return SdkModule_ProvideRevenueAnalytics$media_lab_ads_releaseFactory.provideRevenueAnalytics$media_lab_ads_release(sdkModule, provideAnalytics$media_lab_ads_releaseProvider.get());
    }

    /**
     * Asked of the module on each call, with a context from a direct module call. It is used by
     * SelmeMexIdFetcher and by the banner and interstitial AppLovin loaders, and whether they all
     * share one AppLovinSdk is up to the module.
     */
    public final AppLovinSdk appLovinSdk() {
      return SdkModule_ProvideAppLovinSdk$media_lab_ads_releaseFactory.provideAppLovinSdk$media_lab_ads_release(sdkModule, SdkModule_ProvideContext$media_lab_ads_releaseFactory.provideContext$media_lab_ads_release(sdkModule));
    }

    /**
     * Assigns every provider field in dependency order. Each factory create call takes the current
     * value of the fields it depends on, so a field must be assigned before any line that passes
     * it. Moving the SharedPreferences line below the Analytics line, for example, would hand the
     * Analytics factory a null provider. No object is built here, because DoubleCheck providers
     * only run their factory on the first get().
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SdkModule sdkModuleParam) {
      // Assigned first because SharedPreferences, Analytics, TcfData, the web user agent and the
      // WebView all take it as a dependency.
      this.provideContext$media_lab_ads_releaseProvider = SdkModule_ProvideContext$media_lab_ads_releaseFactory.create(sdkModuleParam);
      // DoubleCheck caches the first SharedPreferences and guards that first build with a lock, so
      // concurrent first calls from several threads still see one instance.
      this.provideSharedPreferences$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideSharedPreferences$media_lab_ads_releaseFactory.create(sdkModuleParam, provideContext$media_lab_ads_releaseProvider));
      this.provideBrireNoAnalytics$media_lab_ads_releaseProvider = SdkModule_ProvideBrireNoAnalytics$media_lab_ads_releaseFactory.create(sdkModuleParam);
      // Built at most once, from the context, preferences and BrireNo analytics providers. Most
      // inject methods in this class read it, so its first get() usually happens during the first
      // injection of anything.
      this.provideAnalytics$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideAnalytics$media_lab_ads_releaseFactory.create(sdkModuleParam, provideContext$media_lab_ads_releaseProvider, provideSharedPreferences$media_lab_ads_releaseProvider, provideBrireNoAnalytics$media_lab_ads_releaseProvider));
      // Cmp needs nothing but the module and is cached. Among the inject methods here, only the
      // SDK manager reads it.
      this.provideCmp$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideCmp$media_lab_ads_releaseFactory.create(sdkModuleParam));
      // Built once from the context; the SDK manager, request builders, SelmeMex fetcher and UMP
      // all read this same TcfData.
      this.provideTcfData$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideTcfData$media_lab_ads_releaseFactory.create(sdkModuleParam, provideContext$media_lab_ads_releaseProvider));
      // Cached so that the web user agent provider on the next line is built from a single
      // settings object.
      this.provideWebSettings$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideWebSettings$media_lab_ads_releaseFactory.create(sdkModuleParam));
      // The user agent provider is cached. Both HTTP client factories and the SDK manager get this
      // same object, so it is built once whichever of them asks first.
      this.provideWebUserAgent$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideWebUserAgent$media_lab_ads_releaseFactory.create(sdkModuleParam, provideContext$media_lab_ads_releaseProvider, provideWebSettings$media_lab_ads_releaseProvider, provideAnalytics$media_lab_ads_releaseProvider));
      // Depends on the cached web user agent provider, so any client requested through here gets
      // the same WebUserAgentProvider object as the pixel client.
      this.provideOkHttpClient$media_lab_ads_releaseProvider = SdkModule_ProvideOkHttpClient$media_lab_ads_releaseFactory.create(sdkModuleParam, provideWebUserAgent$media_lab_ads_releaseProvider);
      // Unscoped for the same reason as the client: its only consumer here is ApiManager, which is
      // built once. Needs the client and SharedPreferences, so both must be assigned first.
      this.provideRetrofit$media_lab_ads_releaseProvider = SdkModule_ProvideRetrofit$media_lab_ads_releaseFactory.create(sdkModuleParam, provideOkHttpClient$media_lab_ads_releaseProvider, provideSharedPreferences$media_lab_ads_releaseProvider);
      // Cached. The SDK manager, DeviceValidator, SelmeMexIdFetcher and every bid manager,
      // impression tracker delegate and video tag request manager in every child graph share this
      // one ApiManager.
      this.provideApiManager$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideApiManager$media_lab_ads_releaseFactory.create(sdkModuleParam, provideRetrofit$media_lab_ads_releaseProvider));
      // Needs no dependencies and is cached. It is shared by the SDK manager, BrireNoAdView,
      // BrireNoInterstitial, the DFP custom banner and AdViewPreloader, and it is also passed into
      // AdUnitConfigManager.
      this.provideAnaBidManagerMap$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideAnaBidManagerMap$media_lab_ads_releaseFactory.create(sdkModuleParam));
      // Left unscoped. Through this field it only feeds the AdUnitConfigManager factory.
      this.provideAdaptiveHeightMapper$media_lab_ads_releaseProvider = SdkModule_ProvideAdaptiveHeightMapper$media_lab_ads_releaseFactory.create(sdkModuleParam);
      // Cached before the config manager line because that factory takes it as a dependency.
      // BrireNoAdViewController and the SDK manager read the same instance.
      this.provideAdViewPreloadersManager$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideAdViewPreloadersManager$media_lab_ads_releaseFactory.create(sdkModuleParam));
      // Depends on the three lines above, which is why it comes after them. One
      // AdUnitConfigManager serves the SDK manager, ad views, interstitials, video streams and the
      // per-unit ad controllers, MRAID helpers and preloaders.
      this.provideAdUnitConfigManager$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideAdUnitConfigManager$media_lab_ads_releaseFactory.create(sdkModuleParam, provideAnaBidManagerMap$media_lab_ads_releaseProvider, provideAdaptiveHeightMapper$media_lab_ads_releaseProvider, provideAdViewPreloadersManager$media_lab_ads_releaseProvider));
      // Cached and built from SharedPreferences. Bid managers, loaders, DeviceValidator,
      // GoogleUmp, PiiDataViewModel, request builders and impression tracker delegates all see the
      // same User.
      this.provideUser$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideUser$media_lab_ads_releaseFactory.create(sdkModuleParam, provideSharedPreferences$media_lab_ads_releaseProvider));
      // DeviceInfo and Util on the next line both take Analytics and are cached, so the Analytics
      // line must come before them.
      this.provideDeviceInfo$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideDeviceInfo$media_lab_ads_releaseFactory.create(sdkModuleParam, provideAnalytics$media_lab_ads_releaseProvider));
      this.provideUtil$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideUtil$media_lab_ads_releaseFactory.create(sdkModuleParam, provideAnalytics$media_lab_ads_releaseProvider));
      // Cached controller over SharedPreferences, given only to the SDK manager.
      this.providesDebugOptionsController$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvidesDebugOptionsController$media_lab_ads_releaseFactory.create(sdkModuleParam, provideSharedPreferences$media_lab_ads_releaseProvider));
      // Built with its own factory instead of the module, and cached. Every logger method here and
      // in the child components passes this instance.
      this.globalEventContainerProvider = DoubleCheck.provider(GlobalEventContainer_Factory.create());
      // Cached and has no dependencies. The SDK manager reads it. The CookieSynchronizer inject
      // method fills the fields of whatever instance it is handed.
      this.provideCookieSynchronizer$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideCookieSynchronizer$media_lab_ads_releaseFactory.create(sdkModuleParam));
      // Cached repository backed by SharedPreferences and shared by the SDK manager and
      // SelmeMexIdFetcher.
      this.providesPropertyRepository$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvidesPropertyRepository$media_lab_ads_releaseFactory.create(sdkModuleParam, provideSharedPreferences$media_lab_ads_releaseProvider));
      // Cached DeviceValidator handed to the SDK manager. Filling a validator's own fields is a
      // separate step, done through the DeviceValidator inject overload.
      this.provideDeviceValidator$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideDeviceValidator$media_lab_ads_releaseFactory.create(sdkModuleParam));
      // Cached fetcher handed to the SDK manager. Its own fields are filled separately through the
      // SelmeMexIdFetcher inject overload.
      this.provideSelmeMexFetcher$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideSelmeMexFetcher$media_lab_ads_releaseFactory.create(sdkModuleParam));
      // Cached once. Request builders in every child graph, the AppLovin banner loader,
      // SelmeMexIdFetcher's TcfData neighbours and the SDK manager read it.
      this.provideContentUrls$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideContentUrls$media_lab_ads_releaseFactory.create(sdkModuleParam));
      // Cached and backed by SharedPreferences. RedirectBlocker, the AppLovin banner loader and
      // the SDK manager share this instance.
      this.providesRemoteConfigService$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvidesRemoteConfigService$media_lab_ads_releaseFactory.create(sdkModuleParam, provideSharedPreferences$media_lab_ads_releaseProvider));
      // Cached registry shared by BrireNoAdView, BrireNoSharedBanner, BrireNoInterstitial and the
      // video in-stream ad.
      this.providesAdActivityRegistry$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvidesAdActivityRegistry$media_lab_ads_releaseFactory.create(sdkModuleParam));
      // One SharedBannerController per component, so every BrireNoSharedBanner injected here
      // drives the same controller.
      this.provideSingletonBannerController$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideSingletonBannerController$media_lab_ads_releaseFactory.create(sdkModuleParam));
      // Unscoped and handed over as a Provider, so each get() asks the module for a new
      // BrireNoAdView.
      this.provideBrireNoAdView$media_lab_ads_releaseProvider = SdkModule_ProvideBrireNoAdView$media_lab_ads_releaseFactory.create(sdkModuleParam);
      // Unscoped and raw-typed, so each get() calls the module with a context from the unscoped
      // context provider. CookieSynchronizer receives the Provider itself, so injecting it creates
      // no WebView.
      this.provideWebView$media_lab_ads_releaseProvider = SdkModule_ProvideWebView$media_lab_ads_releaseFactory.create(sdkModuleParam, provideContext$media_lab_ads_releaseProvider);
      // Cached together with Analytics. AnaInterstitialActivity, and the interstitial controller
      // and AnaInterstitial in every interstitial child graph, all receive this same cache object.
      this.provideInterstitialCache$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideInterstitialCache$media_lab_ads_releaseFactory.create(sdkModuleParam, provideAnalytics$media_lab_ads_releaseProvider));
      // Needs no dependencies and is cached. It is shared by every bid manager and ad controller
      // across the banner, interstitial and video graphs, so all of them count against one set of
      // counters.
      this.providesRequestCounters$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvidesRequestCounters$media_lab_ads_releaseFactory.create(sdkModuleParam));
      // Uses the same cached web user agent as the API client but is a separate, unscoped
      // provider, and only PixelHandler reads it.
      this.providePixelOkHttpClient$media_lab_ads_releaseProvider = SdkModule_ProvidePixelOkHttpClient$media_lab_ads_releaseFactory.create(sdkModuleParam, provideWebUserAgent$media_lab_ads_releaseProvider);
      // Cached, so every AnaAdController in banner or interstitial graphs shares one PixelHandler.
      this.providePixelHandler$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvidePixelHandler$media_lab_ads_releaseFactory.create(sdkModuleParam, provideAnalytics$media_lab_ads_releaseProvider, providePixelOkHttpClient$media_lab_ads_releaseProvider));
      // Cached and used only by BrireNoAdViewController.
      this.provideProcessLifecycleOwner$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideProcessLifecycleOwner$media_lab_ads_releaseFactory.create(sdkModuleParam));
      // Cached and assigned last, because nothing else in this method depends on it.
      this.provideBackgroundHandler$media_lab_ads_releaseProvider = DoubleCheck.provider(SdkModule_ProvideBackgroundHandler$media_lab_ads_releaseFactory.create(sdkModuleParam));
    }

    /**
     * Returns a new builder on each call, bound to this root. The caller must set a BannerModule
     * before build(), or build() throws.
     */
    @Override
    public BannerComponent.Builder getBannerComponentBuilder$media_lab_ads_release() {
      return new BannerComponentBuilder(sdkComponentImpl);
    }

    @Override
    public InterstitialComponent.Builder getInterstitialBuilder$media_lab_ads_release() {
      return new InterstitialComponentBuilder(sdkComponentImpl);
    }

    @Override
    public VideoComponent.Builder getVideoBuilder$media_lab_ads_release() {
      return new VideoComponentBuilder(sdkComponentImpl);
    }

    @Override
    public void inject$media_lab_ads_release(UITestComponent component) {
    }

    @Override
    public void inject$media_lab_ads_release(BrireNoAdsSdkManager manager) {
      // Each inject overload here only forwards to the matching method below, which fills the
      // object's fields and returns the same instance.
      injectSdkManager(manager);
    }

    @Override
    public void inject$media_lab_ads_release(BrireNoAdView brireNoAdView) {
      injectAdView(brireNoAdView);
    }

    @Override
    public void inject$media_lab_ads_release(BrireNoSharedBanner brireNoSharedBanner) {
      injectSharedBanner(brireNoSharedBanner);
    }

    @Override
    public void inject$media_lab_ads_release(SharedBannerController sharedBannerController) {
      injectSharedBannerController(sharedBannerController);
    }

    @Override
    public void inject$media_lab_ads_release(BrireNoAdViewLoader brireNoAdViewLoader) {
      injectBrireNoAdViewLoader(brireNoAdViewLoader);
    }

    @Override
    public void inject$media_lab_ads_release(AnaCustomEventBannerDfp customEventBannerDfp) {
      injectDfpBanner(customEventBannerDfp);
    }

    @Override
    public void inject$media_lab_ads_release(CookieSynchronizer cookieSynchronizer) {
      injectCookieSynchronizer(cookieSynchronizer);
    }

    @Override
    public void inject$media_lab_ads_release(BrireNoInterstitial brireNoInterstitial) {
      injectAppLovinInterstitial(brireNoInterstitial);
    }

    @Override
    public void inject$media_lab_ads_release(DeviceValidator deviceValidator) {
      injectDeviceValidator(deviceValidator);
    }

    @Override
    public void inject$media_lab_ads_release(AnaInterstitialActivity anaInterstitialActivity) {
      injectAnaInterstitialActivity(anaInterstitialActivity);
    }

    @Override
    public void inject$media_lab_ads_release(BrireNoVideoAdInStream brireNoVideoAdInStream) {
      injectBrireNoVideoAdInStream(brireNoVideoAdInStream);
    }

    @Override
    public void inject$media_lab_ads_release(SelmeMexIdFetcher selmeMexIdFetcher) {
      injectSelmeMexIdFetcher(selmeMexIdFetcher);
    }

    @Override
    public void inject$media_lab_ads_release(PiiDataViewModel piiDataViewModel) {
      injectPiiDataViewModel(piiDataViewModel);
    }

    @Override
    public void inject$media_lab_ads_release(RedirectBlocker redirectBlocker) {
      injectRedirectBlocker(redirectBlocker);
    }

    @Override
    public void inject$media_lab_ads_release(GoogleUmp googleUmp) {
      injectGoogleUmp(googleUmp);
    }

    @Override
    public void inject$media_lab_ads_release(RemoteConfigService remoteConfigService) {
      injectRemoteConfigService(remoteConfigService);
    }

    /**
     * Fills every field of the SDK manager. Scoped values are the component-wide instances. The
     * root activity provider, ad activity provider, BrireNo analytics, retry callback, clock,
     * MetaInitializeHelper and AdBlockDetector are fetched or built anew each time. The first call
     * is what builds most scoped objects, on the caller's thread. Injecting the same manager twice
     * keeps the shared objects but replaces the unscoped ones.
     */
    public final BrireNoAdsSdkManager injectSdkManager(BrireNoAdsSdkManager instance) {
      BrireNoAdsSdkManager_MembersInjector.injectRootActivityProvider(instance, rootActivityProvider());
      BrireNoAdsSdkManager_MembersInjector.injectAdActivityProvider(instance, SdkModule_ProvideAdActivityProvider$media_lab_ads_releaseFactory.provideAdActivityProvider$media_lab_ads_release(sdkModule));
      BrireNoAdsSdkManager_MembersInjector.injectBrireNoAnalytics(instance, SdkModule_ProvideBrireNoAnalytics$media_lab_ads_releaseFactory.provideBrireNoAnalytics$media_lab_ads_release(sdkModule));
      // The first get() of each cached provider in this method builds that object on the calling
      // thread. If a module method throws, the exception leaves injectSdkManager, with fields set
      // before that point kept and later fields left unset.
      BrireNoAdsSdkManager_MembersInjector.injectCmp(instance, provideCmp$media_lab_ads_releaseProvider.get());
      BrireNoAdsSdkManager_MembersInjector.injectTcfData(instance, provideTcfData$media_lab_ads_releaseProvider.get());
      // The first get() on ApiManager also builds Retrofit, the HTTP client and the web user agent
      // chain, if no earlier injection needed them.
      BrireNoAdsSdkManager_MembersInjector.injectApiManager(instance, provideApiManager$media_lab_ads_releaseProvider.get());
      BrireNoAdsSdkManager_MembersInjector.injectAppsVerifyCallback(instance, SdkModule_ProvideAppsVerifyRetryCallback$media_lab_ads_releaseFactory.provideAppsVerifyRetryCallback$media_lab_ads_release(sdkModule));
      // Getting AdUnitConfigManager also builds the bid manager map and the preloaders manager if
      // they are not cached yet, and the next two lines then read those same instances.
      BrireNoAdsSdkManager_MembersInjector.injectAdUnitConfigManager(instance, provideAdUnitConfigManager$media_lab_ads_releaseProvider.get());
      BrireNoAdsSdkManager_MembersInjector.injectAdViewPreloadersManager(instance, provideAdViewPreloadersManager$media_lab_ads_releaseProvider.get());
      BrireNoAdsSdkManager_MembersInjector.injectBidManagerMap(instance, provideAnaBidManagerMap$media_lab_ads_releaseProvider.get());
      BrireNoAdsSdkManager_MembersInjector.injectUser(instance, provideUser$media_lab_ads_releaseProvider.get());
      BrireNoAdsSdkManager_MembersInjector.injectDeviceInfo(instance, provideDeviceInfo$media_lab_ads_releaseProvider.get());
      BrireNoAdsSdkManager_MembersInjector.injectUtil(instance, provideUtil$media_lab_ads_releaseProvider.get());
      BrireNoAdsSdkManager_MembersInjector.injectDebugOptionsController(instance, providesDebugOptionsController$media_lab_ads_releaseProvider.get());
      // The same container that the loggers in every child component receive.
      BrireNoAdsSdkManager_MembersInjector.injectGlobalEventContainer(instance, globalEventContainerProvider.get());
      BrireNoAdsSdkManager_MembersInjector.injectCookieSynchronizer(instance, provideCookieSynchronizer$media_lab_ads_releaseProvider.get());
      BrireNoAdsSdkManager_MembersInjector.injectAnalytics(instance, provideAnalytics$media_lab_ads_releaseProvider.get());
      BrireNoAdsSdkManager_MembersInjector.injectSharedPreferences(instance, provideSharedPreferences$media_lab_ads_releaseProvider.get());
      BrireNoAdsSdkManager_MembersInjector.injectPropertyRepository(instance, providesPropertyRepository$media_lab_ads_releaseProvider.get());
      BrireNoAdsSdkManager_MembersInjector.injectDeviceValidator(instance, provideDeviceValidator$media_lab_ads_releaseProvider.get());
      // Built directly with its no-argument constructor rather than from the module, so every
      // injection gets a new helper.
      BrireNoAdsSdkManager_MembersInjector.injectMetaInitializeHelper(instance, new MetaInitializeHelper());
      BrireNoAdsSdkManager_MembersInjector.injectSelmeMexIdFetcher(instance, provideSelmeMexFetcher$media_lab_ads_releaseProvider.get());
      BrireNoAdsSdkManager_MembersInjector.injectContentUrls(instance, provideContentUrls$media_lab_ads_releaseProvider.get());
      BrireNoAdsSdkManager_MembersInjector.injectRemoteConfigServiceType(instance, providesRemoteConfigService$media_lab_ads_releaseProvider.get());
      // The same user agent provider the HTTP clients were built with, if the ApiManager chain has
      // been built already; otherwise this get() builds it.
      BrireNoAdsSdkManager_MembersInjector.injectWebUserAgentProvider(instance, provideWebUserAgent$media_lab_ads_releaseProvider.get());
      BrireNoAdsSdkManager_MembersInjector.injectSystemClockWrapper(instance, SdkModule_ProvideSystemClock$media_lab_ads_releaseFactory.provideSystemClock$media_lab_ads_release(sdkModule));
      // Built last. adBlockDetector() asks the module again for the BrireNo analytics, ping client
      // and event listener for this injection.
      BrireNoAdsSdkManager_MembersInjector.injectAdBlockDetector(instance, adBlockDetector());
      return instance;
    }

    public final BrireNoAdView injectAdView(BrireNoAdView instance) {
      BrireNoAdView_MembersInjector.injectAdActivityRegistry(instance, providesAdActivityRegistry$media_lab_ads_releaseProvider.get());
      BrireNoAdView_MembersInjector.injectAdUnitConfigManager(instance, provideAdUnitConfigManager$media_lab_ads_releaseProvider.get());
      // The controller comes from the module on each injection rather than from a cached provider.
      BrireNoAdView_MembersInjector.injectController(instance, SdkModule_ProvideBrireNoAdViewController$media_lab_ads_releaseFactory.provideBrireNoAdViewController$media_lab_ads_release(sdkModule));
      BrireNoAdView_MembersInjector.injectBidManagerMap(instance, provideAnaBidManagerMap$media_lab_ads_releaseProvider.get());
      BrireNoAdView_MembersInjector.injectUser(instance, provideUser$media_lab_ads_releaseProvider.get());
      BrireNoAdView_MembersInjector.injectAnalytics(instance, provideAnalytics$media_lab_ads_releaseProvider.get());
      BrireNoAdView_MembersInjector.injectUtil(instance, provideUtil$media_lab_ads_releaseProvider.get());
      BrireNoAdView_MembersInjector.injectSharedPreferences(instance, provideSharedPreferences$media_lab_ads_releaseProvider.get());
      // Each view gets a fresh DebugOptionsDelegate.
      BrireNoAdView_MembersInjector.injectDebugOptionsDelegate(instance, debugOptionsDelegate());
      // Calls the module's adaptive height mapper method directly rather than the provider field.
      // The mapper given to a view and the one inside AdUnitConfigManager therefore come from
      // separate module calls.
      BrireNoAdView_MembersInjector.injectAdaptiveHeightProvider(instance, SdkModule_ProvideAdaptiveHeightMapper$media_lab_ads_releaseFactory.provideAdaptiveHeightMapper$media_lab_ads_release(sdkModule));
      return instance;
    }

    public final BrireNoSharedBanner injectSharedBanner(BrireNoSharedBanner instance) {
      BrireNoSharedBanner_MembersInjector.injectAdActivityRegistry(instance, providesAdActivityRegistry$media_lab_ads_releaseProvider.get());
      BrireNoSharedBanner_MembersInjector.injectAnalytics(instance, provideAnalytics$media_lab_ads_releaseProvider.get());
      BrireNoSharedBanner_MembersInjector.injectAdaptiveHeightProvider(instance, SdkModule_ProvideAdaptiveHeightMapper$media_lab_ads_releaseFactory.provideAdaptiveHeightMapper$media_lab_ads_release(sdkModule));
      // A separate bannerAdLogger() call from the one SharedBannerController gets.
      BrireNoSharedBanner_MembersInjector.injectLogger(instance, bannerAdLogger());
      BrireNoSharedBanner_MembersInjector.injectSetSharedBannerController$media_lab_ads_release(instance, provideSingletonBannerController$media_lab_ads_releaseProvider.get());
      return instance;
    }

    public final BrireNoAdViewLoader injectBrireNoAdViewLoader(BrireNoAdViewLoader instance) {
      BrireNoAdViewLoader_MembersInjector.injectAnalytics(instance, provideAnalytics$media_lab_ads_releaseProvider.get());
      // The loader gets the Provider object and decides when to call get(), so no view is built
      // during injection.
      BrireNoAdViewLoader_MembersInjector.injectBrireNoAdViewProvider(instance, provideBrireNoAdView$media_lab_ads_releaseProvider);
      return instance;
    }

    /**
     * The controller receives a Provider of BrireNoAdView, not a view, so it can ask the module
     * for a new view whenever it needs one.
     */
    public final SharedBannerController injectSharedBannerController(SharedBannerController instance) {
      SharedBannerController_MembersInjector.injectUtil(instance, provideUtil$media_lab_ads_releaseProvider.get());
      SharedBannerController_MembersInjector.injectBrireNoAdViewProvider(instance, provideBrireNoAdView$media_lab_ads_releaseProvider);
      SharedBannerController_MembersInjector.injectAnalytics(instance, provideAnalytics$media_lab_ads_releaseProvider.get());
      // Its own bannerAdLogger() call, made separately from the shared banner's call.
      SharedBannerController_MembersInjector.injectLogger(instance, bannerAdLogger());
      // The mapper comes from a direct module call, the same way ad views and shared banners get
      // theirs.
      SharedBannerController_MembersInjector.injectAdaptiveHeightProvider(instance, SdkModule_ProvideAdaptiveHeightMapper$media_lab_ads_releaseFactory.provideAdaptiveHeightMapper$media_lab_ads_release(sdkModule));
      return instance;
    }

    /**
     * Gets only the shared bid map and Analytics. No per-unit module is involved, since this
     * method belongs to the root graph.
     */
    public final AnaCustomEventBannerDfp injectDfpBanner(AnaCustomEventBannerDfp instance) {
      AnaCustomEventBannerDfp_MembersInjector.injectBidManagerMap(instance, provideAnaBidManagerMap$media_lab_ads_releaseProvider.get());
      AnaCustomEventBannerDfp_MembersInjector.injectAnalytics(instance, provideAnalytics$media_lab_ads_releaseProvider.get());
      return instance;
    }

    public final CookieSynchronizer injectCookieSynchronizer(CookieSynchronizer instance) {
      // Gets a Provider rather than a WebView, so injection creates no WebView. Each get() asks
      // the module anew.
      CookieSynchronizer_MembersInjector.injectWebViewProvider(instance, provideWebView$media_lab_ads_releaseProvider);
      CookieSynchronizer_MembersInjector.injectAnalytics(instance, provideAnalytics$media_lab_ads_releaseProvider.get());
      return instance;
    }

    /**
     * Fills a BrireNoInterstitial. The controller comes from the module on each call; the config
     * manager, activity registry and bid map are shared.
     */
    public final BrireNoInterstitial injectAppLovinInterstitial(BrireNoInterstitial instance) {
      BrireNoInterstitial_MembersInjector.injectAdUnitConfigManager(instance, provideAdUnitConfigManager$media_lab_ads_releaseProvider.get());
      BrireNoInterstitial_MembersInjector.injectController(instance, SdkModule_ProvideInterstitialController$media_lab_ads_releaseFactory.provideInterstitialController$media_lab_ads_release(sdkModule));
      BrireNoInterstitial_MembersInjector.injectAdActivityRegistry(instance, providesAdActivityRegistry$media_lab_ads_releaseProvider.get());
      // Fields of a BrireNoInterstitialController are filled only by the interstitial child
      // graph's inject method, not here.
      BrireNoInterstitial_MembersInjector.injectBidManagerMap(instance, provideAnaBidManagerMap$media_lab_ads_releaseProvider.get());
      return instance;
    }

    /**
     * A new IntegrityManager request for each validator injected; the background handler is
     * shared.
     */
    public final DeviceValidator injectDeviceValidator(DeviceValidator instance) {
      // Context comes from a direct module call. The IntegrityManager on the next line comes from
      // another such call inside integrityManager().
      DeviceValidator_MembersInjector.injectContext(instance, SdkModule_ProvideContext$media_lab_ads_releaseFactory.provideContext$media_lab_ads_release(sdkModule));
      DeviceValidator_MembersInjector.injectIntegrityManager(instance, integrityManager());
      DeviceValidator_MembersInjector.injectUser(instance, provideUser$media_lab_ads_releaseProvider.get());
      // The cached background handler, the same one SelmeMexIdFetcher gets.
      DeviceValidator_MembersInjector.injectHandler(instance, provideBackgroundHandler$media_lab_ads_releaseProvider.get());
      DeviceValidator_MembersInjector.injectApiManager(instance, provideApiManager$media_lab_ads_releaseProvider.get());
      DeviceValidator_MembersInjector.injectAnalytics(instance, provideAnalytics$media_lab_ads_releaseProvider.get());
      return instance;
    }

    public final AnaInterstitialActivity injectAnaInterstitialActivity(AnaInterstitialActivity instance) {
      // The same cached cache that interstitial controllers and AnaInterstitial receive from their
      // child graphs.
      AnaInterstitialActivity_MembersInjector.injectInterstitialCache(instance, provideInterstitialCache$media_lab_ads_releaseProvider.get());
      AnaInterstitialActivity_MembersInjector.injectUtil(instance, provideUtil$media_lab_ads_releaseProvider.get());
      AnaInterstitialActivity_MembersInjector.injectAnalytics(instance, provideAnalytics$media_lab_ads_releaseProvider.get());
      // A handler asked of the module for this activity alone, not the cached background handler.
      AnaInterstitialActivity_MembersInjector.injectHandler(instance, SdkModule_ProvideHandler$media_lab_ads_releaseFactory.provideHandler$media_lab_ads_release(sdkModule));
      return instance;
    }

    /**
     * The stream's fields are declared on BrireNoBaseVideoAdStream, so that class's injector
     * fills them. The controller comes from the module on each call.
     */
    public final BrireNoVideoAdInStream injectBrireNoVideoAdInStream(BrireNoVideoAdInStream instance) {
      BrireNoBaseVideoAdStream_MembersInjector.injectAdUnitConfigManager(instance, provideAdUnitConfigManager$media_lab_ads_releaseProvider.get());
      BrireNoBaseVideoAdStream_MembersInjector.injectController(instance, SdkModule_ProvidesVideoAdController$media_lab_ads_releaseFactory.providesVideoAdController$media_lab_ads_release(sdkModule));
      BrireNoBaseVideoAdStream_MembersInjector.injectAdActivityRegistry(instance, providesAdActivityRegistry$media_lab_ads_releaseProvider.get());
      // The root's video logger, which is separate from the per-unit BrireNoAdUnitLog that video
      // child graphs build.
      BrireNoBaseVideoAdStream_MembersInjector.injectLogger(instance, videoAdLogger());
      return instance;
    }

    /**
     * App id and AppLovin SDK are requested from the module on every injection; the user,
     * ApiManager, preferences repository, background handler and TcfData are shared.
     */
    public final SelmeMexIdFetcher injectSelmeMexIdFetcher(SelmeMexIdFetcher instance) {
      // Context, user, handler and ApiManager mirror DeviceValidator's wiring.
      SelmeMexIdFetcher_MembersInjector.injectContext(instance, SdkModule_ProvideContext$media_lab_ads_releaseFactory.provideContext$media_lab_ads_release(sdkModule));
      SelmeMexIdFetcher_MembersInjector.injectUser(instance, provideUser$media_lab_ads_releaseProvider.get());
      SelmeMexIdFetcher_MembersInjector.injectHandler(instance, provideBackgroundHandler$media_lab_ads_releaseProvider.get());
      SelmeMexIdFetcher_MembersInjector.injectApiManager(instance, provideApiManager$media_lab_ads_releaseProvider.get());
      SelmeMexIdFetcher_MembersInjector.injectAnalytics(instance, provideAnalytics$media_lab_ads_releaseProvider.get());
      SelmeMexIdFetcher_MembersInjector.injectPropertyRepository(instance, providesPropertyRepository$media_lab_ads_releaseProvider.get());
      // App id is asked of the module at injection time. RedirectBlocker and request builders get
      // it the same way.
      SelmeMexIdFetcher_MembersInjector.injectAppId(instance, SdkModule_ProvideAppId$media_lab_ads_releaseFactory.provideAppId$media_lab_ads_release(sdkModule));
      // AppLovinSdk is fetched from the module here, independently of the calls made for the
      // AppLovin loaders.
      SelmeMexIdFetcher_MembersInjector.injectAppLovinSdk(instance, appLovinSdk());
      SelmeMexIdFetcher_MembersInjector.injectTcfData(instance, provideTcfData$media_lab_ads_releaseProvider.get());
      return instance;
    }

    public final PiiDataViewModel injectPiiDataViewModel(PiiDataViewModel instance) {
      // Gets only the shared User, so the view model sees the same User as DeviceValidator and
      // GoogleUmp.
      PiiDataViewModel_MembersInjector.injectUser(instance, provideUser$media_lab_ads_releaseProvider.get());
      return instance;
    }

    public final RedirectBlocker injectRedirectBlocker(RedirectBlocker instance) {
      // App id, handler and stack trace provider come straight from the module on every injection.
      // Only Analytics and remote config are cached values.
      RedirectBlocker_MembersInjector.injectAppId(instance, SdkModule_ProvideAppId$media_lab_ads_releaseFactory.provideAppId$media_lab_ads_release(sdkModule));
      RedirectBlocker_MembersInjector.injectAnalytics(instance, provideAnalytics$media_lab_ads_releaseProvider.get());
      RedirectBlocker_MembersInjector.injectHandler(instance, SdkModule_ProvideHandler$media_lab_ads_releaseFactory.provideHandler$media_lab_ads_release(sdkModule));
      RedirectBlocker_MembersInjector.injectRemoteConfig(instance, providesRemoteConfigService$media_lab_ads_releaseProvider.get());
      RedirectBlocker_MembersInjector.injectStackTraceProvider(instance, SdkModule_ProvideStackTraceProvider$media_lab_ads_releaseFactory.provideStackTraceProvider$media_lab_ads_release(sdkModule));
      return instance;
    }

    public final GoogleUmp injectGoogleUmp(GoogleUmp instance) {
      // GoogleUmp and every RequestBuilderUtil hold the same cached TcfData object.
      GoogleUmp_MembersInjector.injectTcfData(instance, provideTcfData$media_lab_ads_releaseProvider.get());
      GoogleUmp_MembersInjector.injectUser(instance, provideUser$media_lab_ads_releaseProvider.get());
      return instance;
    }

    public final RemoteConfigService injectRemoteConfigService(RemoteConfigService instance) {
      // The same SharedPreferences the RemoteConfigServiceType factory was built with.
      RemoteConfigService_MembersInjector.injectSharedPreferences(instance, provideSharedPreferences$media_lab_ads_releaseProvider.get());
      return instance;
    }
  }

  // Banner graph for one ad unit. Only four providers are stored. Other values are asked of
  // BannerModule or SdkModule each time an inject method runs, and shared services are read
  // through the parent's fields. Objects injected here share ApiManager, Analytics, User and the
  // request counters with the whole SDK. Loggers, ad unit analytics and impression trackers are
  // requested anew for each injection.
  public static final class BannerComponentImpl implements BannerComponent {
    public final SdkComponentImpl sdkComponentImpl;

    public final BannerComponentImpl bannerComponentImpl = this;

    public final BannerModule bannerModule;

    /**
     * Unscoped and passed to AdViewPreloader. Each get() calls BannerModule's provideAdView.
     */
    public Provider<AdView> provideAdView$media_lab_ads_releaseProvider;

    /**
     * Gson is cached for this banner component only, through SingleCheck, which memoizes without
     * DoubleCheck's lock. Two banner components keep separate Gson caches even though both call
     * the same SdkModule method.
     */
    public Provider<Gson> provideGsonProvider;

    /**
     * Raw, unscoped provider of Ad Manager views. Only the DFP loader receives it.
     */
    public Provider provideAdManagerAdView$media_lab_ads_releaseProvider;

    /**
     * Raw, unscoped provider of AppLovin ad views. Only the AppLovin banner loader receives it.
     */
    public Provider provideAppLovinAdView$media_lab_ads_releaseProvider;

    public BannerComponentImpl(SdkComponentImpl sdkComponentImplParam,
        BannerModule bannerModuleParam) {
      // The parent is assigned before initialize because the Gson line reads
      // sdkComponentImpl.sdkModule, which would throw NullPointerException if the parent were
      // still unset.
      this.sdkComponentImpl = sdkComponentImplParam;
      this.bannerModule = bannerModuleParam;

      initialize(bannerModuleParam);

    }

    /**
     * Builds a fresh AdUnitAnalyticsDelegate, fills it, then asks BannerModule to wrap it. Each
     * call therefore produces a new delegate bound to this unit's ad unit and the shared
     * Analytics.
     */
    public final AdUnitAnalytics adUnitAnalytics() {
      return BannerModule_ProvideAdUnitAnalytics$media_lab_ads_releaseFactory.provideAdUnitAnalytics$media_lab_ads_release(bannerModule, adUnitAnalyticsDelegate());
    }

    /**
     * Same pattern as adUnitAnalytics, with a fresh ImpressionTrackerDelegate on every call.
     */
    public final ImpressionTracker impressionTracker() {
      return BannerModule_ProvideImpressionTracker$media_lab_ads_releaseFactory.provideImpressionTracker$media_lab_ads_release(bannerModule, impressionTrackerDelegate());
    }

    /**
     * newInstance creates the delegate and injectAdUnitAnalyticsDelegate sets Analytics and the ad
     * unit, so it is complete before the module sees it.
     */
    public final AdUnitAnalyticsDelegate adUnitAnalyticsDelegate() {
      return injectAdUnitAnalyticsDelegate(AdUnitAnalyticsDelegate_Factory.newInstance());
    }

    /**
     * Asked of BannerModule on each call, with the shared Analytics. The AnaAdController injection
     * is its caller.
     */
    public final OmHelper omHelper() {
      return BannerModule_ProvideOmHelper$media_lab_ads_releaseFactory.provideOmHelper$media_lab_ads_release(bannerModule, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
    }

    public final ImpressionTrackerDelegate impressionTrackerDelegate() {
      return injectImpressionTrackerDelegate(ImpressionTrackerDelegate_Factory.newInstance());
    }

    /**
     * Built on every call from BannerModule and the shared event container. Several inject methods
     * call it more than once, and each call goes back to the module.
     */
    public final BrireNoAdUnitLog adLogger() {
      return BannerModule_ProvideAdLogger$media_lab_ads_releaseFactory.provideAdLogger$media_lab_ads_release(bannerModule, sdkComponentImpl.globalEventContainerProvider.get());
    }

    /**
     * Constructed directly, not through the module, from a fresh adLogger() and this unit's ad
     * unit. Only the AppLovin banner loader receives one.
     */
    public final ApsUtils apsUtils() {
      return new ApsUtils(adLogger(), BannerModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(bannerModule));
    }

    /**
     * Creates the four stored providers. None of them depends on another, so their order here
     * carries no constraint.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final BannerModule bannerModuleParam) {
      this.provideAdView$media_lab_ads_releaseProvider = BannerModule_ProvideAdView$media_lab_ads_releaseFactory.create(bannerModuleParam);
      this.provideGsonProvider = SingleCheck.provider(SdkModule_ProvideGson$media_lab_ads_releaseFactory.create(sdkComponentImpl.sdkModule));
      this.provideAdManagerAdView$media_lab_ads_releaseProvider = BannerModule_ProvideAdManagerAdView$media_lab_ads_releaseFactory.create(bannerModuleParam);
      this.provideAppLovinAdView$media_lab_ads_releaseProvider = BannerModule_ProvideAppLovinAdView$media_lab_ads_releaseFactory.create(bannerModuleParam);
    }

    /**
     * Each inject overload forwards to the matching method below, which fills the fields of the
     * given object and returns it.
     */
    @Override
    public void inject(AnaBidManager anaBidManager) {
      injectAnaBidManager(anaBidManager);
    }

    @Override
    public void inject(AnaAdController anaAdController) {
      injectAnaAdController(anaAdController);
    }

    @Override
    public void inject(RequestBuilderUtil requestBuilderUtil) {
      injectRequestBuilderUtil(requestBuilderUtil);
    }

    @Override
    public void inject(MraidHelper mraidHelper) {
      injectMraidHelper(mraidHelper);
    }

    @Override
    public void inject(AdsVisibilityTracker adsVisibilityTracker) {
      injectAdsVisibilityTracker(adsVisibilityTracker);
    }

    @Override
    public void inject(AdsVisibilityTracker.TrackedView trackedView) {
      injectTrackedView(trackedView);
    }

    @Override
    public void inject(AdViewPreloader adViewPreloader) {
      injectAdViewPreloader(adViewPreloader);
    }

    @Override
    public void inject(BrireNoAdViewController brireNoAdViewController) {
      injectBrireNoAdViewController(brireNoAdViewController);
    }

    @Override
    public void inject(AdView adView) {
      injectAdView(adView);
    }

    @Override
    public void inject(AdViewController adViewController) {
      injectAdViewController(adViewController);
    }

    @Override
    public void inject(AdLoaderDfp adLoaderDfp) {
      injectDfpLoader(adLoaderDfp);
    }

    @Override
    public void inject(AdLoaderAppLovin appLovinLoader) {
      injectAppLovinLoader(appLovinLoader);
    }

    @Override
    public void inject(AdLoaderNoAdServer noLoader) {
      injectNoAdServerLoader(noLoader);
    }

    @Override
    public void inject(ClickHandler clickHandler) {
      injectClickHandler(clickHandler);
    }

    /**
     * Mixes the shared ApiManager, User, Analytics and RequestCounters with this unit's ad unit,
     * logger, and refresh-rate and targeting delegates from BannerModule.
     */
    public final AnaBidManager injectAnaBidManager(AnaBidManager instance) {
      AnaBidManager_MembersInjector.injectApiManager(instance, sdkComponentImpl.provideApiManager$media_lab_ads_releaseProvider.get());
      AnaBidManager_MembersInjector.injectUser(instance, sdkComponentImpl.provideUser$media_lab_ads_releaseProvider.get());
      AnaBidManager_MembersInjector.injectAdUnit(instance, BannerModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(bannerModule));
      AnaBidManager_MembersInjector.injectLogger(instance, adLogger());
      AnaBidManager_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      AnaBidManager_MembersInjector.injectRefreshRateDelegate(instance, BannerModule_ProvidesRefreshRateDelegate$media_lab_ads_releaseFactory.providesRefreshRateDelegate$media_lab_ads_release(bannerModule));
      AnaBidManager_MembersInjector.injectTargetingDelegate(instance, BannerModule_ProvidesTargetingDelegate$media_lab_ads_releaseFactory.providesTargetingDelegate$media_lab_ads_release(bannerModule));
      // Comes from SdkModule directly and is not passed through this component's
      // injectRequestBuilderUtil here.
      AnaBidManager_MembersInjector.injectRequestBuilderUtil(instance, SdkModule_ProvidesRequestBuilderUtil$media_lab_ads_releaseFactory.providesRequestBuilderUtil$media_lab_ads_release(sdkComponentImpl.sdkModule));
      AnaBidManager_MembersInjector.injectRequestCounters(instance, sdkComponentImpl.providesRequestCounters$media_lab_ads_releaseProvider.get());
      return instance;
    }

    /**
     * Most of the controller's parts come from BannerModule on each call: ad unit, name, friendly
     * obstructions, visibility tracker, web view factory, container, MRAID helper and adaptive
     * configuration.
     */
    public final AnaAdController injectAnaAdController(AnaAdController instance) {
      AnaAdController_MembersInjector.injectAdActivityProvider(instance, SdkModule_ProvideAdActivityProvider$media_lab_ads_releaseFactory.provideAdActivityProvider$media_lab_ads_release(sdkComponentImpl.sdkModule));
      AnaAdController_MembersInjector.injectAdUnit(instance, BannerModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(bannerModule));
      AnaAdController_MembersInjector.injectAdUnitName(instance, BannerModule_ProvideAdName$media_lab_ads_releaseFactory.provideAdName$media_lab_ads_release(bannerModule));
      AnaAdController_MembersInjector.injectOmHelper(instance, omHelper());
      AnaAdController_MembersInjector.injectFriendlyObstructions(instance, BannerModule_ProvideFriendlyObstructions$media_lab_ads_releaseFactory.provideFriendlyObstructions$media_lab_ads_release(bannerModule));
      // injectLogging here and injectLogger three lines below each make their own adLogger() call,
      // so the two fields are filled by separate module calls.
      AnaAdController_MembersInjector.injectLogging(instance, adLogger());
      AnaAdController_MembersInjector.injectAdsVisibilityTracker(instance, BannerModule_ProvideAdVisibilityTracker$media_lab_ads_releaseFactory.provideAdVisibilityTracker$media_lab_ads_release(bannerModule));
      AnaAdController_MembersInjector.injectAdUnitConfigManager(instance, sdkComponentImpl.provideAdUnitConfigManager$media_lab_ads_releaseProvider.get());
      AnaAdController_MembersInjector.injectLogger(instance, adLogger());
      // The root's cached PixelHandler, shared with interstitial controllers.
      AnaAdController_MembersInjector.injectPixelHandler(instance, sdkComponentImpl.providePixelHandler$media_lab_ads_releaseProvider.get());
      AnaAdController_MembersInjector.injectAnaWebViewFactory(instance, BannerModule_ProvideAnaWebViewFactory$media_lab_ads_releaseFactory.provideAnaWebViewFactory$media_lab_ads_release(bannerModule));
      AnaAdController_MembersInjector.injectAdViewContainer(instance, BannerModule_ProvideAnaAdView$media_lab_ads_releaseFactory.provideAnaAdView$media_lab_ads_release(bannerModule));
      AnaAdController_MembersInjector.injectMraidHelper(instance, BannerModule_ProvideMraidHelper$media_lab_ads_releaseFactory.provideMraidHelper$media_lab_ads_release(bannerModule));
      AnaAdController_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      AnaAdController_MembersInjector.injectSharedPreferences(instance, sdkComponentImpl.provideSharedPreferences$media_lab_ads_releaseProvider.get());
      // Handler from SdkModule, asked for on each injection.
      AnaAdController_MembersInjector.injectHandler(instance, SdkModule_ProvideHandler$media_lab_ads_releaseFactory.provideHandler$media_lab_ads_release(sdkComponentImpl.sdkModule));
      AnaAdController_MembersInjector.injectAdaptiveConfig(instance, BannerModule_ProvidesAdaptiveConfiguration$media_lab_ads_releaseFactory.providesAdaptiveConfiguration$media_lab_ads_release(bannerModule));
      return instance;
    }

    /**
     * The ad unit comes from BannerModule. The other six values come from the root: user, device
     * info, TcfData and content URLs from cached providers, and context and app id from direct
     * SdkModule calls.
     */
    public final RequestBuilderUtil injectRequestBuilderUtil(RequestBuilderUtil instance) {
      RequestBuilderUtil_MembersInjector.injectContext(instance, SdkModule_ProvideContext$media_lab_ads_releaseFactory.provideContext$media_lab_ads_release(sdkComponentImpl.sdkModule));
      RequestBuilderUtil_MembersInjector.injectAppId(instance, SdkModule_ProvideAppId$media_lab_ads_releaseFactory.provideAppId$media_lab_ads_release(sdkComponentImpl.sdkModule));
      RequestBuilderUtil_MembersInjector.injectUser(instance, sdkComponentImpl.provideUser$media_lab_ads_releaseProvider.get());
      RequestBuilderUtil_MembersInjector.injectDeviceInfo(instance, sdkComponentImpl.provideDeviceInfo$media_lab_ads_releaseProvider.get());
      RequestBuilderUtil_MembersInjector.injectAdUnit(instance, BannerModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(bannerModule));
      RequestBuilderUtil_MembersInjector.injectTcfData(instance, sdkComponentImpl.provideTcfData$media_lab_ads_releaseProvider.get());
      RequestBuilderUtil_MembersInjector.injectContentUrls(instance, sdkComponentImpl.provideContentUrls$media_lab_ads_releaseProvider.get());
      return instance;
    }

    /**
     * Shares its web view factory and friendly-obstructions source with AnaAdController; both are
     * asked of BannerModule on each call.
     */
    public final MraidHelper injectMraidHelper(MraidHelper instance) {
      MraidHelper_MembersInjector.injectAdActivityProvider(instance, SdkModule_ProvideAdActivityProvider$media_lab_ads_releaseFactory.provideAdActivityProvider$media_lab_ads_release(sdkComponentImpl.sdkModule));
      MraidHelper_MembersInjector.injectLogger(instance, adLogger());
      MraidHelper_MembersInjector.injectAdUnitConfigManager(instance, sdkComponentImpl.provideAdUnitConfigManager$media_lab_ads_releaseProvider.get());
      MraidHelper_MembersInjector.injectAnaWebViewFactory(instance, BannerModule_ProvideAnaWebViewFactory$media_lab_ads_releaseFactory.provideAnaWebViewFactory$media_lab_ads_release(bannerModule));
      MraidHelper_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      MraidHelper_MembersInjector.injectAdUnit(instance, BannerModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(bannerModule));
      MraidHelper_MembersInjector.injectFriendlyObstructions(instance, BannerModule_ProvideFriendlyObstructions$media_lab_ads_releaseFactory.provideFriendlyObstructions$media_lab_ads_release(bannerModule));
      return instance;
    }

    /**
     * Logger and handler are both requested per call, and nothing here is cached.
     */
    public final AdsVisibilityTracker injectAdsVisibilityTracker(AdsVisibilityTracker instance) {
      AdsVisibilityTracker_MembersInjector.injectLogger(instance, adLogger());
      AdsVisibilityTracker_MembersInjector.injectHandler(instance, SdkModule_ProvideHandler$media_lab_ads_releaseFactory.provideHandler$media_lab_ads_release(sdkComponentImpl.sdkModule));
      return instance;
    }

    /**
     * Only the friendly obstructions from BannerModule are set.
     */
    public final AdsVisibilityTracker.TrackedView injectTrackedView(
        AdsVisibilityTracker.TrackedView instance) {
      AdsVisibilityTracker_TrackedView_MembersInjector.injectFriendlyObstructions(instance, BannerModule_ProvideFriendlyObstructions$media_lab_ads_releaseFactory.provideFriendlyObstructions$media_lab_ads_release(bannerModule));
      return instance;
    }

    /**
     * Takes name, unit, size, targeting and obstructions from BannerModule. It also receives the
     * AdView Provider itself, so views are created only when the preloader calls get().
     */
    public final AdViewPreloader injectAdViewPreloader(AdViewPreloader instance) {
      AdViewPreloader_MembersInjector.injectAdUnitName(instance, BannerModule_ProvideAdName$media_lab_ads_releaseFactory.provideAdName$media_lab_ads_release(bannerModule));
      AdViewPreloader_MembersInjector.injectAdUnit(instance, BannerModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(bannerModule));
      AdViewPreloader_MembersInjector.injectAdSize(instance, BannerModule_ProvideAdSize$media_lab_ads_releaseFactory.provideAdSize$media_lab_ads_release(bannerModule));
      // adLogger() is called for both this logger field and the ad unit log field below, and each
      // is a separate module call.
      AdViewPreloader_MembersInjector.injectLogger(instance, adLogger());
      AdViewPreloader_MembersInjector.injectFriendlyObstructions(instance, BannerModule_ProvideFriendlyObstructions$media_lab_ads_releaseFactory.provideFriendlyObstructions$media_lab_ads_release(bannerModule));
      AdViewPreloader_MembersInjector.injectCustomTargeting(instance, BannerModule_ProvideCustomTargeting$media_lab_ads_releaseFactory.provideCustomTargeting$media_lab_ads_release(bannerModule));
      AdViewPreloader_MembersInjector.injectAdViewProvider(instance, provideAdView$media_lab_ads_releaseProvider);
      AdViewPreloader_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      AdViewPreloader_MembersInjector.injectAdUnitConfigManager(instance, sdkComponentImpl.provideAdUnitConfigManager$media_lab_ads_releaseProvider.get());
      AdViewPreloader_MembersInjector.injectBidManagerMap(instance, sdkComponentImpl.provideAnaBidManagerMap$media_lab_ads_releaseProvider.get());
      // The mapper comes from a direct SdkModule call, not from the root's provider field.
      AdViewPreloader_MembersInjector.injectAdaptiveHeightProvider(instance, SdkModule_ProvideAdaptiveHeightMapper$media_lab_ads_releaseFactory.provideAdaptiveHeightMapper$media_lab_ads_release(sdkComponentImpl.sdkModule));
      AdViewPreloader_MembersInjector.injectSharedPreferences(instance, sdkComponentImpl.provideSharedPreferences$media_lab_ads_releaseProvider.get());
      AdViewPreloader_MembersInjector.injectAdUnitLog(instance, adLogger());
      return instance;
    }

    /**
     * Gets a per-call root activity provider and banner activity provider, the shared preloaders
     * manager, Analytics, Util and process lifecycle owner, plus this unit's values from
     * BannerModule.
     */
    public final BrireNoAdViewController injectBrireNoAdViewController(
        BrireNoAdViewController instance) {
      // rootActivityProvider() runs the module method again for this controller.
      BrireNoAdViewController_MembersInjector.injectRootActivityProvider(instance, sdkComponentImpl.rootActivityProvider());
      BrireNoAdViewController_MembersInjector.injectBannerActivityProvider(instance, SdkModule_ProvideAdActivityProvider$media_lab_ads_releaseFactory.provideAdActivityProvider$media_lab_ads_release(sdkComponentImpl.sdkModule));
      BrireNoAdViewController_MembersInjector.injectAdUnitName(instance, BannerModule_ProvideAdName$media_lab_ads_releaseFactory.provideAdName$media_lab_ads_release(bannerModule));
      BrireNoAdViewController_MembersInjector.injectAdUnit(instance, BannerModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(bannerModule));
      BrireNoAdViewController_MembersInjector.injectAdSize(instance, BannerModule_ProvideAdSize$media_lab_ads_releaseFactory.provideAdSize$media_lab_ads_release(bannerModule));
      BrireNoAdViewController_MembersInjector.injectAdViewPreloadersManager(instance, sdkComponentImpl.provideAdViewPreloadersManager$media_lab_ads_releaseProvider.get());
      BrireNoAdViewController_MembersInjector.injectLogger(instance, adLogger());
      BrireNoAdViewController_MembersInjector.injectFriendlyObstructions(instance, BannerModule_ProvideFriendlyObstructions$media_lab_ads_releaseFactory.provideFriendlyObstructions$media_lab_ads_release(bannerModule));
      BrireNoAdViewController_MembersInjector.injectCustomTargeting(instance, BannerModule_ProvideCustomTargeting$media_lab_ads_releaseFactory.provideCustomTargeting$media_lab_ads_release(bannerModule));
      BrireNoAdViewController_MembersInjector.injectHandler(instance, SdkModule_ProvideHandler$media_lab_ads_releaseFactory.provideHandler$media_lab_ads_release(sdkComponentImpl.sdkModule));
      BrireNoAdViewController_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      BrireNoAdViewController_MembersInjector.injectProcessLifecycleOwner(instance, sdkComponentImpl.provideProcessLifecycleOwner$media_lab_ads_releaseProvider.get());
      BrireNoAdViewController_MembersInjector.injectUtil(instance, sdkComponentImpl.provideUtil$media_lab_ads_releaseProvider.get());
      BrireNoAdViewController_MembersInjector.injectDeveloperData(instance, BannerModule_ProvideDeveloperData$media_lab_ads_releaseFactory.provideDeveloperData$media_lab_ads_release(bannerModule));
      BrireNoAdViewController_MembersInjector.injectAdaptiveConfig(instance, BannerModule_ProvidesAdaptiveConfiguration$media_lab_ads_releaseFactory.providesAdaptiveConfiguration$media_lab_ads_release(bannerModule));
      BrireNoAdViewController_MembersInjector.injectRefreshRateDelegate(instance, BannerModule_ProvidesRefreshRateDelegate$media_lab_ads_releaseFactory.providesRefreshRateDelegate$media_lab_ads_release(bannerModule));
      return instance;
    }

    /**
     * The view's controller is whatever BannerModule returns. Filling that controller's fields is
     * done by inject(AdViewController).
     */
    public final AdView injectAdView(AdView instance) {
      AdView_MembersInjector.injectAdViewController(instance, BannerModule_ProvideAdViewController$media_lab_ads_releaseFactory.provideAdViewController$media_lab_ads_release(bannerModule));
      AdView_MembersInjector.injectDeveloperData(instance, BannerModule_ProvideDeveloperData$media_lab_ads_releaseFactory.provideDeveloperData$media_lab_ads_release(bannerModule));
      AdView_MembersInjector.injectLogger(instance, adLogger());
      return instance;
    }

    /**
     * The instance goes through the AdBaseController and DisplayAdController injectors as well as
     * its own, so fields declared on each of those types are set, starting with the
     * AdBaseController ones.
     */
    public final AdViewController injectAdViewController(AdViewController instance) {
      // A fresh AdUnitAnalytics wrapping a new delegate.
      AdBaseController_MembersInjector.injectAdUnitAnalytics(instance, adUnitAnalytics());
      AdBaseController_MembersInjector.injectUtil(instance, sdkComponentImpl.provideUtil$media_lab_ads_releaseProvider.get());
      AdBaseController_MembersInjector.injectLogger(instance, adLogger());
      AdBaseController_MembersInjector.injectAdUnit(instance, BannerModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(bannerModule));
      // Revenue analytics built by the root on each call.
      AdBaseController_MembersInjector.injectRevenueAnalytics(instance, sdkComponentImpl.revenueAnalytics());
      AdBaseController_MembersInjector.injectCustomTargeting(instance, BannerModule_ProvideCustomTargeting$media_lab_ads_releaseFactory.provideCustomTargeting$media_lab_ads_release(bannerModule));
      // A fresh impression tracker whose new delegate has ApiManager, User, the ad unit, Analytics
      // and a logger.
      AdBaseController_MembersInjector.injectImpressionTracker(instance, impressionTracker());
      AdBaseController_MembersInjector.injectRequestCounters(instance, sdkComponentImpl.providesRequestCounters$media_lab_ads_releaseProvider.get());
      DisplayAdController_MembersInjector.injectAdUnitName(instance, BannerModule_ProvideAdName$media_lab_ads_releaseFactory.provideAdName$media_lab_ads_release(bannerModule));
      // Bid manager object from BannerModule. Its own fields are set through inject(AnaBidManager)
      // when that is called.
      DisplayAdController_MembersInjector.injectAnaBidManager(instance, BannerModule_ProvideAnaBidManager$media_lab_ads_releaseFactory.provideAnaBidManager$media_lab_ads_release(bannerModule));
      // Gson from this banner component's SingleCheck cache.
      DisplayAdController_MembersInjector.injectGson(instance, provideGsonProvider.get());
      DisplayAdController_MembersInjector.injectAmazonApsWrapper(instance, BannerModule_ProvideAmazonApsWrapper$media_lab_ads_releaseFactory.provideAmazonApsWrapper$media_lab_ads_release(bannerModule));
      AdViewController_MembersInjector.injectRootActivityProvider(instance, sdkComponentImpl.rootActivityProvider());
      AdViewController_MembersInjector.injectUser(instance, sdkComponentImpl.provideUser$media_lab_ads_releaseProvider.get());
      AdViewController_MembersInjector.injectAdSize(instance, BannerModule_ProvideAdSize$media_lab_ads_releaseFactory.provideAdSize$media_lab_ads_release(bannerModule));
      // The loader comes from BannerModule, so which concrete loader it is, and which of the three
      // loader inject methods applies to it, is up to the module.
      AdViewController_MembersInjector.injectAdLoader(instance, BannerModule_ProvideBannerAdServer$media_lab_ads_releaseFactory.provideBannerAdServer$media_lab_ads_release(bannerModule));
      AdViewController_MembersInjector.injectDeveloperData(instance, BannerModule_ProvideDeveloperData$media_lab_ads_releaseFactory.provideDeveloperData$media_lab_ads_release(bannerModule));
      return instance;
    }

    /**
     * Sets the shared Analytics and this unit's ad unit on a delegate created by
     * adUnitAnalyticsDelegate().
     */
    public final AdUnitAnalyticsDelegate injectAdUnitAnalyticsDelegate(
        AdUnitAnalyticsDelegate instance) {
      AdUnitAnalyticsDelegate_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      AdUnitAnalyticsDelegate_MembersInjector.injectAdUnit(instance, BannerModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(bannerModule));
      return instance;
    }

    /**
     * Fills a delegate made by impressionTrackerDelegate(). Its logger comes from a fresh
     * adLogger() call.
     */
    public final ImpressionTrackerDelegate injectImpressionTrackerDelegate(
        ImpressionTrackerDelegate instance) {
      ImpressionTrackerDelegate_MembersInjector.injectApiManager(instance, sdkComponentImpl.provideApiManager$media_lab_ads_releaseProvider.get());
      ImpressionTrackerDelegate_MembersInjector.injectUser(instance, sdkComponentImpl.provideUser$media_lab_ads_releaseProvider.get());
      ImpressionTrackerDelegate_MembersInjector.injectAdUnit(instance, BannerModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(bannerModule));
      ImpressionTrackerDelegate_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      ImpressionTrackerDelegate_MembersInjector.injectLogger(instance, adLogger());
      return instance;
    }

    /**
     * Sets the common AdLoader fields first, then the DFP-specific view provider. The AppLovin and
     * no-ad-server methods set the same seventeen common fields.
     */
    public final AdLoaderDfp injectDfpLoader(AdLoaderDfp instance) {
      AdLoader_MembersInjector.injectUser(instance, sdkComponentImpl.provideUser$media_lab_ads_releaseProvider.get());
      AdLoader_MembersInjector.injectRootActivityProvider(instance, sdkComponentImpl.rootActivityProvider());
      AdLoader_MembersInjector.injectAdUnitName(instance, BannerModule_ProvideAdName$media_lab_ads_releaseFactory.provideAdName$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectBidManager(instance, BannerModule_ProvideAnaBidManager$media_lab_ads_releaseFactory.provideAnaBidManager$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectAdUnit(instance, BannerModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectAdSize(instance, BannerModule_ProvideAdSize$media_lab_ads_releaseFactory.provideAdSize$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectCustomTargeting(instance, BannerModule_ProvideCustomTargeting$media_lab_ads_releaseFactory.provideCustomTargeting$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectAnaAdControllerFactory(instance, BannerModule_ProvideAnaAdControllerFactory$media_lab_ads_releaseFactory.provideAnaAdControllerFactory$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectHandler(instance, SdkModule_ProvideHandler$media_lab_ads_releaseFactory.provideHandler$media_lab_ads_release(sdkComponentImpl.sdkModule));
      AdLoader_MembersInjector.injectLogger(instance, adLogger());
      AdLoader_MembersInjector.injectUtil(instance, sdkComponentImpl.provideUtil$media_lab_ads_releaseProvider.get());
      AdLoader_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      AdLoader_MembersInjector.injectGson(instance, provideGsonProvider.get());
      AdLoader_MembersInjector.injectDeveloperData(instance, BannerModule_ProvideDeveloperData$media_lab_ads_releaseFactory.provideDeveloperData$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectAdaptiveConfig(instance, BannerModule_ProvidesAdaptiveConfiguration$media_lab_ads_releaseFactory.providesAdaptiveConfiguration$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectRefreshRateDelegate(instance, BannerModule_ProvidesRefreshRateDelegate$media_lab_ads_releaseFactory.providesRefreshRateDelegate$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectTargetingDelegate(instance, BannerModule_ProvidesTargetingDelegate$media_lab_ads_releaseFactory.providesTargetingDelegate$media_lab_ads_release(bannerModule));
      // A provider of Ad Manager views rather than a view, so none is created during injection.
      AdLoaderDfp_MembersInjector.injectAdManagerAdViewProvider(instance, provideAdManagerAdView$media_lab_ads_releaseProvider);
      return instance;
    }

    /**
     * Sets the same seventeen AdLoader fields, then the AppLovin-specific ones: the AppLovinSdk
     * from a root module call, the AppLovin ad view provider, fresh ApsUtils, content URLs and
     * remote config.
     */
    public final AdLoaderAppLovin injectAppLovinLoader(AdLoaderAppLovin instance) {
      AdLoader_MembersInjector.injectUser(instance, sdkComponentImpl.provideUser$media_lab_ads_releaseProvider.get());
      AdLoader_MembersInjector.injectRootActivityProvider(instance, sdkComponentImpl.rootActivityProvider());
      AdLoader_MembersInjector.injectAdUnitName(instance, BannerModule_ProvideAdName$media_lab_ads_releaseFactory.provideAdName$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectBidManager(instance, BannerModule_ProvideAnaBidManager$media_lab_ads_releaseFactory.provideAnaBidManager$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectAdUnit(instance, BannerModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectAdSize(instance, BannerModule_ProvideAdSize$media_lab_ads_releaseFactory.provideAdSize$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectCustomTargeting(instance, BannerModule_ProvideCustomTargeting$media_lab_ads_releaseFactory.provideCustomTargeting$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectAnaAdControllerFactory(instance, BannerModule_ProvideAnaAdControllerFactory$media_lab_ads_releaseFactory.provideAnaAdControllerFactory$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectHandler(instance, SdkModule_ProvideHandler$media_lab_ads_releaseFactory.provideHandler$media_lab_ads_release(sdkComponentImpl.sdkModule));
      AdLoader_MembersInjector.injectLogger(instance, adLogger());
      AdLoader_MembersInjector.injectUtil(instance, sdkComponentImpl.provideUtil$media_lab_ads_releaseProvider.get());
      AdLoader_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      AdLoader_MembersInjector.injectGson(instance, provideGsonProvider.get());
      AdLoader_MembersInjector.injectDeveloperData(instance, BannerModule_ProvideDeveloperData$media_lab_ads_releaseFactory.provideDeveloperData$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectAdaptiveConfig(instance, BannerModule_ProvidesAdaptiveConfiguration$media_lab_ads_releaseFactory.providesAdaptiveConfiguration$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectRefreshRateDelegate(instance, BannerModule_ProvidesRefreshRateDelegate$media_lab_ads_releaseFactory.providesRefreshRateDelegate$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectTargetingDelegate(instance, BannerModule_ProvidesTargetingDelegate$media_lab_ads_releaseFactory.providesTargetingDelegate$media_lab_ads_release(bannerModule));
      // A separate appLovinSdk() call from the one SelmeMexIdFetcher and the interstitial loader
      // make.
      AdLoaderAppLovin_MembersInjector.injectAppLovinSdk(instance, sdkComponentImpl.appLovinSdk());
      AdLoaderAppLovin_MembersInjector.injectAppLovinAdViewProvider(instance, provideAppLovinAdView$media_lab_ads_releaseProvider);
      AdLoaderAppLovin_MembersInjector.injectApsUtils(instance, apsUtils());
      AdLoaderAppLovin_MembersInjector.injectContentUrls(instance, sdkComponentImpl.provideContentUrls$media_lab_ads_releaseProvider.get());
      AdLoaderAppLovin_MembersInjector.injectRemoteConfig(instance, sdkComponentImpl.providesRemoteConfigService$media_lab_ads_releaseProvider.get());
      return instance;
    }

    /**
     * Sets only the shared AdLoader fields. No server-specific dependencies are injected.
     */
    public final AdLoaderNoAdServer injectNoAdServerLoader(AdLoaderNoAdServer instance) {
      AdLoader_MembersInjector.injectUser(instance, sdkComponentImpl.provideUser$media_lab_ads_releaseProvider.get());
      AdLoader_MembersInjector.injectRootActivityProvider(instance, sdkComponentImpl.rootActivityProvider());
      AdLoader_MembersInjector.injectAdUnitName(instance, BannerModule_ProvideAdName$media_lab_ads_releaseFactory.provideAdName$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectBidManager(instance, BannerModule_ProvideAnaBidManager$media_lab_ads_releaseFactory.provideAnaBidManager$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectAdUnit(instance, BannerModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectAdSize(instance, BannerModule_ProvideAdSize$media_lab_ads_releaseFactory.provideAdSize$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectCustomTargeting(instance, BannerModule_ProvideCustomTargeting$media_lab_ads_releaseFactory.provideCustomTargeting$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectAnaAdControllerFactory(instance, BannerModule_ProvideAnaAdControllerFactory$media_lab_ads_releaseFactory.provideAnaAdControllerFactory$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectHandler(instance, SdkModule_ProvideHandler$media_lab_ads_releaseFactory.provideHandler$media_lab_ads_release(sdkComponentImpl.sdkModule));
      AdLoader_MembersInjector.injectLogger(instance, adLogger());
      AdLoader_MembersInjector.injectUtil(instance, sdkComponentImpl.provideUtil$media_lab_ads_releaseProvider.get());
      AdLoader_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      AdLoader_MembersInjector.injectGson(instance, provideGsonProvider.get());
      AdLoader_MembersInjector.injectDeveloperData(instance, BannerModule_ProvideDeveloperData$media_lab_ads_releaseFactory.provideDeveloperData$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectAdaptiveConfig(instance, BannerModule_ProvidesAdaptiveConfiguration$media_lab_ads_releaseFactory.providesAdaptiveConfiguration$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectRefreshRateDelegate(instance, BannerModule_ProvidesRefreshRateDelegate$media_lab_ads_releaseFactory.providesRefreshRateDelegate$media_lab_ads_release(bannerModule));
      AdLoader_MembersInjector.injectTargetingDelegate(instance, BannerModule_ProvidesTargetingDelegate$media_lab_ads_releaseFactory.providesTargetingDelegate$media_lab_ads_release(bannerModule));
      return instance;
    }

    /**
     * Mixes the root's context, Analytics, Util, preferences, clock and handler with this unit's
     * ad unit, adaptive configuration and size.
     */
    public final ClickHandler injectClickHandler(ClickHandler instance) {
      ClickHandler_MembersInjector.injectContext(instance, SdkModule_ProvideContext$media_lab_ads_releaseFactory.provideContext$media_lab_ads_release(sdkComponentImpl.sdkModule));
      ClickHandler_MembersInjector.injectAdUnit(instance, BannerModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(bannerModule));
      ClickHandler_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      ClickHandler_MembersInjector.injectUtil(instance, sdkComponentImpl.provideUtil$media_lab_ads_releaseProvider.get());
      ClickHandler_MembersInjector.injectSharedPreferences(instance, sdkComponentImpl.provideSharedPreferences$media_lab_ads_releaseProvider.get());
      // Clock from SdkModule on each injection, from the same module method the SDK manager uses.
      ClickHandler_MembersInjector.injectSystemClock(instance, SdkModule_ProvideSystemClock$media_lab_ads_releaseFactory.provideSystemClock$media_lab_ads_release(sdkComponentImpl.sdkModule));
      ClickHandler_MembersInjector.injectAdaptiveConfig(instance, BannerModule_ProvidesAdaptiveConfiguration$media_lab_ads_releaseFactory.providesAdaptiveConfiguration$media_lab_ads_release(bannerModule));
      ClickHandler_MembersInjector.injectAdSize(instance, BannerModule_ProvideAdSize$media_lab_ads_releaseFactory.provideAdSize$media_lab_ads_release(bannerModule));
      ClickHandler_MembersInjector.injectHandler(instance, SdkModule_ProvideHandler$media_lab_ads_releaseFactory.provideHandler$media_lab_ads_release(sdkComponentImpl.sdkModule));
      return instance;
    }
  }

  // Interstitial graph for one ad unit. It has the same layout as the banner graph but draws unit
  // values from InterstitialModule. The helper methods and most inject methods are private and
  // reached only through the public inject overloads; the controller, loader and AnaInterstitial
  // methods are public.
  public static final class InterstitialComponentImpl implements InterstitialComponent {
    public final SdkComponentImpl sdkComponentImpl;

    public final InterstitialComponentImpl interstitialComponentImpl = this;

    public final InterstitialModule interstitialModule;

    /**
     * The only stored provider. Gson is cached per interstitial component with SingleCheck,
     * separately from any banner component's cache.
     */
    public Provider<Gson> provideGsonProvider;

    public InterstitialComponentImpl(SdkComponentImpl sdkComponentImplParam,
        InterstitialModule interstitialModuleParam) {
      // The parent is assigned before initialize because the Gson provider reads the parent's
      // module.
      this.sdkComponentImpl = sdkComponentImplParam;
      this.interstitialModule = interstitialModuleParam;

      initialize(interstitialModuleParam);

    }

    /**
     * A new AdUnitAnalytics on each call from InterstitialModule, around a fresh delegate.
     */
    private AdUnitAnalytics adUnitAnalytics() {
      return InterstitialModule_ProvideAdUnitAnalytics$media_lab_ads_releaseFactory.provideAdUnitAnalytics$media_lab_ads_release(interstitialModule, adUnitAnalyticsDelegate());
    }

    private ImpressionTracker impressionTracker() {
      // A new impression tracker on each call, wrapping a freshly filled delegate.
      return InterstitialModule_ProvideImpressionTracker$media_lab_ads_releaseFactory.provideImpressionTracker$media_lab_ads_release(interstitialModule, impressionTrackerDelegate());
    }

    private AdUnitAnalyticsDelegate adUnitAnalyticsDelegate() {
      return injectAdUnitAnalyticsDelegate(AdUnitAnalyticsDelegate_Factory.newInstance());
    }

    private OmHelper omHelper() {
      return InterstitialModule_ProvideOmHelper$media_lab_ads_releaseFactory.provideOmHelper$media_lab_ads_release(interstitialModule, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
    }

    private ImpressionTrackerDelegate impressionTrackerDelegate() {
      return injectImpressionTrackerDelegate(ImpressionTrackerDelegate_Factory.newInstance());
    }

    /**
     * Built on every call from InterstitialModule and the shared event container.
     */
    private BrireNoAdUnitLog adLogger() {
      return InterstitialModule_ProvideAdLogger$media_lab_ads_releaseFactory.provideAdLogger$media_lab_ads_release(interstitialModule, sdkComponentImpl.globalEventContainerProvider.get());
    }

    /**
     * Built with new from a fresh adLogger() and the interstitial ad unit. Only the AppLovin
     * interstitial loader uses it.
     */
    private ApsUtils apsUtils() {
      return new ApsUtils(adLogger(), InterstitialModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(interstitialModule));
    }

    /**
     * Nothing else is cached here; every other value is fetched at injection time.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final InterstitialModule interstitialModuleParam) {
      this.provideGsonProvider = SingleCheck.provider(SdkModule_ProvideGson$media_lab_ads_releaseFactory.create(sdkComponentImpl.sdkModule));
    }

    /**
     * The overloads forward to the private or public methods below and discard the returned
     * instance.
     */
    @Override
    public void inject(AnaBidManager anaBidManager) {
      injectAnaBidManager(anaBidManager);
    }

    @Override
    public void inject(BrireNoInterstitialController brireNoInterstitialController) {
      injectBrireNoInterstitialController(brireNoInterstitialController);
    }

    @Override
    public void inject(AnaAdController anaAdController) {
      injectAnaAdController(anaAdController);
    }

    @Override
    public void inject(RequestBuilderUtil requestBuilderUtil) {
      injectRequestBuilderUtil(requestBuilderUtil);
    }

    @Override
    public void inject(MraidHelper mraidHelper) {
      injectMraidHelper(mraidHelper);
    }

    @Override
    public void inject(AdsVisibilityTracker adsVisibilityTracker) {
      injectAdsVisibilityTracker(adsVisibilityTracker);
    }

    @Override
    public void inject(AdsVisibilityTracker.TrackedView trackedView) {
      injectTrackedView(trackedView);
    }

    @Override
    public void inject(InterstitialLoaderDfp interstitialLoaderDfp) {
      injectDfpInterstitial(interstitialLoaderDfp);
    }

    @Override
    public void inject(InterstitialLoaderNoAdServer interstitialLoaderNoAdServer) {
      injectNoAdServerInterstitial(interstitialLoaderNoAdServer);
    }

    @Override
    public void inject(InterstitialLoaderAppLovin appLovin) {
      injectAppLovinInterstitial(appLovin);
    }

    @Override
    public void inject(AnaInterstitial anaAnaInterstitial) {
      injectAnaInterstitial(anaAnaInterstitial);
    }

    /**
     * Same wiring as the banner bid manager, with the ad unit and the refresh-rate and targeting
     * delegates from InterstitialModule.
     */
    private AnaBidManager injectAnaBidManager(AnaBidManager instance) {
      AnaBidManager_MembersInjector.injectApiManager(instance, sdkComponentImpl.provideApiManager$media_lab_ads_releaseProvider.get());
      AnaBidManager_MembersInjector.injectUser(instance, sdkComponentImpl.provideUser$media_lab_ads_releaseProvider.get());
      AnaBidManager_MembersInjector.injectAdUnit(instance, InterstitialModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(interstitialModule));
      AnaBidManager_MembersInjector.injectLogger(instance, adLogger());
      AnaBidManager_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      AnaBidManager_MembersInjector.injectRefreshRateDelegate(instance, InterstitialModule_ProvidesRefreshRateDelegate$media_lab_ads_releaseFactory.providesRefreshRateDelegate$media_lab_ads_release(interstitialModule));
      AnaBidManager_MembersInjector.injectTargetingDelegate(instance, InterstitialModule_ProvidesTargetingDelegate$media_lab_ads_releaseFactory.providesTargetingDelegate$media_lab_ads_release(interstitialModule));
      AnaBidManager_MembersInjector.injectRequestBuilderUtil(instance, SdkModule_ProvidesRequestBuilderUtil$media_lab_ads_releaseFactory.providesRequestBuilderUtil$media_lab_ads_release(sdkComponentImpl.sdkModule));
      AnaBidManager_MembersInjector.injectRequestCounters(instance, sdkComponentImpl.providesRequestCounters$media_lab_ads_releaseProvider.get());
      return instance;
    }

    /**
     * Same as the banner request builder except that the ad unit comes from InterstitialModule.
     */
    private RequestBuilderUtil injectRequestBuilderUtil(RequestBuilderUtil instance) {
      RequestBuilderUtil_MembersInjector.injectContext(instance, SdkModule_ProvideContext$media_lab_ads_releaseFactory.provideContext$media_lab_ads_release(sdkComponentImpl.sdkModule));
      RequestBuilderUtil_MembersInjector.injectAppId(instance, SdkModule_ProvideAppId$media_lab_ads_releaseFactory.provideAppId$media_lab_ads_release(sdkComponentImpl.sdkModule));
      RequestBuilderUtil_MembersInjector.injectUser(instance, sdkComponentImpl.provideUser$media_lab_ads_releaseProvider.get());
      RequestBuilderUtil_MembersInjector.injectDeviceInfo(instance, sdkComponentImpl.provideDeviceInfo$media_lab_ads_releaseProvider.get());
      RequestBuilderUtil_MembersInjector.injectAdUnit(instance, InterstitialModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(interstitialModule));
      RequestBuilderUtil_MembersInjector.injectTcfData(instance, sdkComponentImpl.provideTcfData$media_lab_ads_releaseProvider.get());
      RequestBuilderUtil_MembersInjector.injectContentUrls(instance, sdkComponentImpl.provideContentUrls$media_lab_ads_releaseProvider.get());
      return instance;
    }

    /**
     * Mirrors the banner AnaAdController wiring, with every per-unit value from
     * InterstitialModule. PixelHandler, the config manager, Analytics and preferences are the
     * shared root instances.
     */
    private AnaAdController injectAnaAdController(AnaAdController instance) {
      AnaAdController_MembersInjector.injectAdActivityProvider(instance, SdkModule_ProvideAdActivityProvider$media_lab_ads_releaseFactory.provideAdActivityProvider$media_lab_ads_release(sdkComponentImpl.sdkModule));
      AnaAdController_MembersInjector.injectAdUnit(instance, InterstitialModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(interstitialModule));
      AnaAdController_MembersInjector.injectAdUnitName(instance, InterstitialModule_ProvideAdName$media_lab_ads_releaseFactory.provideAdName$media_lab_ads_release(interstitialModule));
      AnaAdController_MembersInjector.injectOmHelper(instance, omHelper());
      AnaAdController_MembersInjector.injectFriendlyObstructions(instance, InterstitialModule_ProvideFriendlyObstructions$media_lab_ads_releaseFactory.provideFriendlyObstructions$media_lab_ads_release(interstitialModule));
      // As in the banner graph, injectLogging and injectLogger each make their own adLogger()
      // call.
      AnaAdController_MembersInjector.injectLogging(instance, adLogger());
      AnaAdController_MembersInjector.injectAdsVisibilityTracker(instance, InterstitialModule_ProvideAdVisibilityTracker$media_lab_ads_releaseFactory.provideAdVisibilityTracker$media_lab_ads_release(interstitialModule));
      AnaAdController_MembersInjector.injectAdUnitConfigManager(instance, sdkComponentImpl.provideAdUnitConfigManager$media_lab_ads_releaseProvider.get());
      AnaAdController_MembersInjector.injectLogger(instance, adLogger());
      AnaAdController_MembersInjector.injectPixelHandler(instance, sdkComponentImpl.providePixelHandler$media_lab_ads_releaseProvider.get());
      AnaAdController_MembersInjector.injectAnaWebViewFactory(instance, InterstitialModule_ProvideAnaWebViewFactory$media_lab_ads_releaseFactory.provideAnaWebViewFactory$media_lab_ads_release(interstitialModule));
      AnaAdController_MembersInjector.injectAdViewContainer(instance, InterstitialModule_ProvideAnaAdView$media_lab_ads_releaseFactory.provideAnaAdView$media_lab_ads_release(interstitialModule));
      AnaAdController_MembersInjector.injectMraidHelper(instance, InterstitialModule_ProvideMraidHelper$media_lab_ads_releaseFactory.provideMraidHelper$media_lab_ads_release(interstitialModule));
      AnaAdController_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      AnaAdController_MembersInjector.injectSharedPreferences(instance, sdkComponentImpl.provideSharedPreferences$media_lab_ads_releaseProvider.get());
      AnaAdController_MembersInjector.injectHandler(instance, SdkModule_ProvideHandler$media_lab_ads_releaseFactory.provideHandler$media_lab_ads_release(sdkComponentImpl.sdkModule));
      AnaAdController_MembersInjector.injectAdaptiveConfig(instance, InterstitialModule_ProvidesAdaptiveConfiguration$media_lab_ads_releaseFactory.providesAdaptiveConfiguration$media_lab_ads_release(interstitialModule));
      return instance;
    }

    private MraidHelper injectMraidHelper(MraidHelper instance) {
      MraidHelper_MembersInjector.injectAdActivityProvider(instance, SdkModule_ProvideAdActivityProvider$media_lab_ads_releaseFactory.provideAdActivityProvider$media_lab_ads_release(sdkComponentImpl.sdkModule));
      MraidHelper_MembersInjector.injectLogger(instance, adLogger());
      MraidHelper_MembersInjector.injectAdUnitConfigManager(instance, sdkComponentImpl.provideAdUnitConfigManager$media_lab_ads_releaseProvider.get());
      MraidHelper_MembersInjector.injectAnaWebViewFactory(instance, InterstitialModule_ProvideAnaWebViewFactory$media_lab_ads_releaseFactory.provideAnaWebViewFactory$media_lab_ads_release(interstitialModule));
      MraidHelper_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      MraidHelper_MembersInjector.injectAdUnit(instance, InterstitialModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(interstitialModule));
      MraidHelper_MembersInjector.injectFriendlyObstructions(instance, InterstitialModule_ProvideFriendlyObstructions$media_lab_ads_releaseFactory.provideFriendlyObstructions$media_lab_ads_release(interstitialModule));
      return instance;
    }

    private AdsVisibilityTracker injectAdsVisibilityTracker(AdsVisibilityTracker instance) {
      AdsVisibilityTracker_MembersInjector.injectLogger(instance, adLogger());
      AdsVisibilityTracker_MembersInjector.injectHandler(instance, SdkModule_ProvideHandler$media_lab_ads_releaseFactory.provideHandler$media_lab_ads_release(sdkComponentImpl.sdkModule));
      return instance;
    }

    private AdsVisibilityTracker.TrackedView injectTrackedView(
        AdsVisibilityTracker.TrackedView instance) {
      AdsVisibilityTracker_TrackedView_MembersInjector.injectFriendlyObstructions(instance, InterstitialModule_ProvideFriendlyObstructions$media_lab_ads_releaseFactory.provideFriendlyObstructions$media_lab_ads_release(interstitialModule));
      return instance;
    }

    private AdUnitAnalyticsDelegate injectAdUnitAnalyticsDelegate(
        AdUnitAnalyticsDelegate instance) {
      AdUnitAnalyticsDelegate_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      AdUnitAnalyticsDelegate_MembersInjector.injectAdUnit(instance, InterstitialModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(interstitialModule));
      return instance;
    }

    private ImpressionTrackerDelegate injectImpressionTrackerDelegate(
        ImpressionTrackerDelegate instance) {
      ImpressionTrackerDelegate_MembersInjector.injectApiManager(instance, sdkComponentImpl.provideApiManager$media_lab_ads_releaseProvider.get());
      ImpressionTrackerDelegate_MembersInjector.injectUser(instance, sdkComponentImpl.provideUser$media_lab_ads_releaseProvider.get());
      ImpressionTrackerDelegate_MembersInjector.injectAdUnit(instance, InterstitialModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(interstitialModule));
      ImpressionTrackerDelegate_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      ImpressionTrackerDelegate_MembersInjector.injectLogger(instance, adLogger());
      return instance;
    }

    /**
     * The instance goes through the base and display controller injectors before its own four
     * fields are set.
     */
    public final BrireNoInterstitialController injectBrireNoInterstitialController(
        BrireNoInterstitialController instance) {
      AdBaseController_MembersInjector.injectAdUnitAnalytics(instance, adUnitAnalytics());
      AdBaseController_MembersInjector.injectUtil(instance, sdkComponentImpl.provideUtil$media_lab_ads_releaseProvider.get());
      AdBaseController_MembersInjector.injectLogger(instance, adLogger());
      AdBaseController_MembersInjector.injectAdUnit(instance, InterstitialModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(interstitialModule));
      AdBaseController_MembersInjector.injectRevenueAnalytics(instance, sdkComponentImpl.revenueAnalytics());
      AdBaseController_MembersInjector.injectCustomTargeting(instance, InterstitialModule_ProvideCustomTargeting$media_lab_ads_releaseFactory.provideCustomTargeting$media_lab_ads_release(interstitialModule));
      AdBaseController_MembersInjector.injectImpressionTracker(instance, impressionTracker());
      AdBaseController_MembersInjector.injectRequestCounters(instance, sdkComponentImpl.providesRequestCounters$media_lab_ads_releaseProvider.get());
      DisplayAdController_MembersInjector.injectAdUnitName(instance, InterstitialModule_ProvideAdName$media_lab_ads_releaseFactory.provideAdName$media_lab_ads_release(interstitialModule));
      // Bid manager object from InterstitialModule. Its fields are filled by this component's
      // inject(AnaBidManager).
      DisplayAdController_MembersInjector.injectAnaBidManager(instance, InterstitialModule_ProvideAnaBidManager$media_lab_ads_releaseFactory.provideAnaBidManager$media_lab_ads_release(interstitialModule));
      DisplayAdController_MembersInjector.injectGson(instance, provideGsonProvider.get());
      DisplayAdController_MembersInjector.injectAmazonApsWrapper(instance, InterstitialModule_ProvideAmazonApsWrapper$media_lab_ads_releaseFactory.provideAmazonApsWrapper$media_lab_ads_release(interstitialModule));
      // The loader comes from InterstitialModule, and its fields are filled by whichever loader
      // inject method matches its type.
      BrireNoInterstitialController_MembersInjector.injectInterstitialLoader(instance, InterstitialModule_ProvideInterstitialLoader$media_lab_ads_releaseFactory.provideInterstitialLoader$media_lab_ads_release(interstitialModule));
      // The root's cached interstitial cache, shared with AnaInterstitial and
      // AnaInterstitialActivity.
      BrireNoInterstitialController_MembersInjector.injectAnaInterstitialCache(instance, sdkComponentImpl.provideInterstitialCache$media_lab_ads_releaseProvider.get());
      // Random source from InterstitialModule, asked for on each injection.
      BrireNoInterstitialController_MembersInjector.injectRandom(instance, InterstitialModule_ProvideRandom$media_lab_ads_releaseFactory.provideRandom$media_lab_ads_release(interstitialModule));
      BrireNoInterstitialController_MembersInjector.injectHandler(instance, SdkModule_ProvideHandler$media_lab_ads_releaseFactory.provideHandler$media_lab_ads_release(sdkComponentImpl.sdkModule));
      return instance;
    }

    /**
     * Gets the eleven common InterstitialLoader fields and nothing DFP-specific.
     */
    public final InterstitialLoaderDfp injectDfpInterstitial(InterstitialLoaderDfp instance) {
      InterstitialLoader_MembersInjector.injectAdUnitName(instance, InterstitialModule_ProvideAdName$media_lab_ads_releaseFactory.provideAdName$media_lab_ads_release(interstitialModule));
      InterstitialLoader_MembersInjector.injectUser(instance, sdkComponentImpl.provideUser$media_lab_ads_releaseProvider.get());
      InterstitialLoader_MembersInjector.injectAdUnit(instance, InterstitialModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(interstitialModule));
      InterstitialLoader_MembersInjector.injectCustomTargeting(instance, InterstitialModule_ProvideCustomTargeting$media_lab_ads_releaseFactory.provideCustomTargeting$media_lab_ads_release(interstitialModule));
      InterstitialLoader_MembersInjector.injectHandler(instance, SdkModule_ProvideHandler$media_lab_ads_releaseFactory.provideHandler$media_lab_ads_release(sdkComponentImpl.sdkModule));
      InterstitialLoader_MembersInjector.injectLogger(instance, adLogger());
      InterstitialLoader_MembersInjector.injectUtil(instance, sdkComponentImpl.provideUtil$media_lab_ads_releaseProvider.get());
      InterstitialLoader_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      InterstitialLoader_MembersInjector.injectGson(instance, provideGsonProvider.get());
      InterstitialLoader_MembersInjector.injectAnaInterstitial(instance, InterstitialModule_ProvideAnaInterstitial$media_lab_ads_releaseFactory.provideAnaInterstitial$media_lab_ads_release(interstitialModule));
      InterstitialLoader_MembersInjector.injectTargetingDelegate(instance, InterstitialModule_ProvidesTargetingDelegate$media_lab_ads_releaseFactory.providesTargetingDelegate$media_lab_ads_release(interstitialModule));
      return instance;
    }

    /**
     * Gets the same eleven common fields as the DFP loader.
     */
    public final InterstitialLoaderNoAdServer injectNoAdServerInterstitial(
        InterstitialLoaderNoAdServer instance) {
      InterstitialLoader_MembersInjector.injectAdUnitName(instance, InterstitialModule_ProvideAdName$media_lab_ads_releaseFactory.provideAdName$media_lab_ads_release(interstitialModule));
      InterstitialLoader_MembersInjector.injectUser(instance, sdkComponentImpl.provideUser$media_lab_ads_releaseProvider.get());
      InterstitialLoader_MembersInjector.injectAdUnit(instance, InterstitialModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(interstitialModule));
      InterstitialLoader_MembersInjector.injectCustomTargeting(instance, InterstitialModule_ProvideCustomTargeting$media_lab_ads_releaseFactory.provideCustomTargeting$media_lab_ads_release(interstitialModule));
      InterstitialLoader_MembersInjector.injectHandler(instance, SdkModule_ProvideHandler$media_lab_ads_releaseFactory.provideHandler$media_lab_ads_release(sdkComponentImpl.sdkModule));
      InterstitialLoader_MembersInjector.injectLogger(instance, adLogger());
      InterstitialLoader_MembersInjector.injectUtil(instance, sdkComponentImpl.provideUtil$media_lab_ads_releaseProvider.get());
      InterstitialLoader_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      InterstitialLoader_MembersInjector.injectGson(instance, provideGsonProvider.get());
      InterstitialLoader_MembersInjector.injectAnaInterstitial(instance, InterstitialModule_ProvideAnaInterstitial$media_lab_ads_releaseFactory.provideAnaInterstitial$media_lab_ads_release(interstitialModule));
      InterstitialLoader_MembersInjector.injectTargetingDelegate(instance, InterstitialModule_ProvidesTargetingDelegate$media_lab_ads_releaseFactory.providesTargetingDelegate$media_lab_ads_release(interstitialModule));
      return instance;
    }

    /**
     * Sets the eleven common fields, then the AppLovinSdk from a root module call, the
     * interstitial ad provider from InterstitialModule and a fresh ApsUtils.
     */
    public final InterstitialLoaderAppLovin injectAppLovinInterstitial(
        InterstitialLoaderAppLovin instance) {
      InterstitialLoader_MembersInjector.injectAdUnitName(instance, InterstitialModule_ProvideAdName$media_lab_ads_releaseFactory.provideAdName$media_lab_ads_release(interstitialModule));
      InterstitialLoader_MembersInjector.injectUser(instance, sdkComponentImpl.provideUser$media_lab_ads_releaseProvider.get());
      InterstitialLoader_MembersInjector.injectAdUnit(instance, InterstitialModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(interstitialModule));
      InterstitialLoader_MembersInjector.injectCustomTargeting(instance, InterstitialModule_ProvideCustomTargeting$media_lab_ads_releaseFactory.provideCustomTargeting$media_lab_ads_release(interstitialModule));
      InterstitialLoader_MembersInjector.injectHandler(instance, SdkModule_ProvideHandler$media_lab_ads_releaseFactory.provideHandler$media_lab_ads_release(sdkComponentImpl.sdkModule));
      InterstitialLoader_MembersInjector.injectLogger(instance, adLogger());
      InterstitialLoader_MembersInjector.injectUtil(instance, sdkComponentImpl.provideUtil$media_lab_ads_releaseProvider.get());
      InterstitialLoader_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      InterstitialLoader_MembersInjector.injectGson(instance, provideGsonProvider.get());
      InterstitialLoader_MembersInjector.injectAnaInterstitial(instance, InterstitialModule_ProvideAnaInterstitial$media_lab_ads_releaseFactory.provideAnaInterstitial$media_lab_ads_release(interstitialModule));
      InterstitialLoader_MembersInjector.injectTargetingDelegate(instance, InterstitialModule_ProvidesTargetingDelegate$media_lab_ads_releaseFactory.providesTargetingDelegate$media_lab_ads_release(interstitialModule));
      InterstitialLoaderAppLovin_MembersInjector.injectAppLovinSdk(instance, sdkComponentImpl.appLovinSdk());
      InterstitialLoaderAppLovin_MembersInjector.injectInterstitialAdProvider(instance, InterstitialModule_ProvideInterstitialAdProvider$media_lab_ads_releaseFactory.provideInterstitialAdProvider$media_lab_ads_release(interstitialModule));
      InterstitialLoaderAppLovin_MembersInjector.injectApsUtils(instance, apsUtils());
      return instance;
    }

    /**
     * Gets a per-call root activity provider, the unit's bid manager and controller factory, and
     * the shared interstitial cache and Util.
     */
    public final AnaInterstitial injectAnaInterstitial(AnaInterstitial instance) {
      AnaInterstitial_MembersInjector.injectRootActivityProvider(instance, sdkComponentImpl.rootActivityProvider());
      AnaInterstitial_MembersInjector.injectAdUnit(instance, InterstitialModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(interstitialModule));
      AnaInterstitial_MembersInjector.injectLogger(instance, adLogger());
      AnaInterstitial_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      AnaInterstitial_MembersInjector.injectAnaBidManager(instance, InterstitialModule_ProvideAnaBidManager$media_lab_ads_releaseFactory.provideAnaBidManager$media_lab_ads_release(interstitialModule));
      AnaInterstitial_MembersInjector.injectAnaAdControllerFactory(instance, InterstitialModule_ProvideAnaAdControllerFactory$media_lab_ads_releaseFactory.provideAnaAdControllerFactory$media_lab_ads_release(interstitialModule));
      AnaInterstitial_MembersInjector.injectAnaInterstitialCache(instance, sdkComponentImpl.provideInterstitialCache$media_lab_ads_releaseProvider.get());
      AnaInterstitial_MembersInjector.injectUtil(instance, sdkComponentImpl.provideUtil$media_lab_ads_releaseProvider.get());
      return instance;
    }
  }

  // Video graph with no stored providers and no initialize. Every value is asked of VideoModule or
  // the root when an inject method runs.
  public static final class VideoComponentImpl implements VideoComponent {
    public final SdkComponentImpl sdkComponentImpl;

    public final VideoComponentImpl videoComponentImpl = this;

    public final VideoModule videoModule;

    public VideoComponentImpl(SdkComponentImpl sdkComponentImplParam,
        VideoModule videoModuleParam) {
      // Only assignments happen here; nothing is created until an inject method is called.
      this.sdkComponentImpl = sdkComponentImplParam;
      this.videoModule = videoModuleParam;


    }

    /**
     * A fresh AdUnitAnalytics on each call, over a new delegate. VideoAdsPlayer and
     * VideoAdController each trigger their own call.
     */
    private AdUnitAnalytics adUnitAnalytics() {
      return VideoModule_ProvideAdUnitAnalytics$media_lab_ads_releaseFactory.provideAdUnitAnalytics$media_lab_ads_release(videoModule, adUnitAnalyticsDelegate());
    }

    private ImpressionTracker impressionTracker() {
      return VideoModule_ProvideImpressionTracker$media_lab_ads_releaseFactory.provideImpressionTracker$media_lab_ads_release(videoModule, impressionTrackerDelegate());
    }

    private AdUnitAnalyticsDelegate adUnitAnalyticsDelegate() {
      return injectAdUnitAnalyticsDelegate(AdUnitAnalyticsDelegate_Factory.newInstance());
    }

    /**
     * Per-unit log from VideoModule, requested on each call.
     */
    private BrireNoAdUnitLog adLogger() {
      return VideoModule_ProvideAdLogger$media_lab_ads_releaseFactory.provideAdLogger$media_lab_ads_release(videoModule, sdkComponentImpl.globalEventContainerProvider.get());
    }

    private ImpressionTrackerDelegate impressionTrackerDelegate() {
      return injectImpressionTrackerDelegate(ImpressionTrackerDelegate_Factory.newInstance());
    }

    /**
     * The player's analytics field is given the per-unit AdUnitAnalytics wrapper, not the root
     * Analytics.
     */
    public final VideoAdsPlayer injectVideoAdsPlayer(VideoAdsPlayer instance) {
      VideoAdsPlayer_MembersInjector.injectAnalytics(instance, adUnitAnalytics());
      return instance;
    }

    /**
     * Sets the base controller fields first, then the video controller's context and tag request
     * manager.
     */
    public final VideoAdController injectVideoAdController(VideoAdController instance) {
      AdBaseController_MembersInjector.injectAdUnitAnalytics(instance, adUnitAnalytics());
      AdBaseController_MembersInjector.injectUtil(instance, sdkComponentImpl.provideUtil$media_lab_ads_releaseProvider.get());
      AdBaseController_MembersInjector.injectLogger(instance, adLogger());
      AdBaseController_MembersInjector.injectAdUnit(instance, VideoModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(videoModule));
      AdBaseController_MembersInjector.injectRevenueAnalytics(instance, sdkComponentImpl.revenueAnalytics());
      AdBaseController_MembersInjector.injectCustomTargeting(instance, VideoModule_ProvideCustomTargeting$media_lab_ads_releaseFactory.provideCustomTargeting$media_lab_ads_release(videoModule));
      AdBaseController_MembersInjector.injectImpressionTracker(instance, impressionTracker());
      AdBaseController_MembersInjector.injectRequestCounters(instance, sdkComponentImpl.providesRequestCounters$media_lab_ads_releaseProvider.get());
      // Context from VideoModule, not the SdkModule context used elsewhere.
      VideoAdController_MembersInjector.injectContext(instance, VideoModule_ProvideContext$media_lab_ads_releaseFactory.provideContext$media_lab_ads_release(videoModule));
      // Tag request manager from SdkModule. Its fields are filled only through
      // inject(VideoAdTagRequestManager).
      VideoAdController_MembersInjector.injectVideoAdTagRequestManager(instance, SdkModule_ProvidesVideoAdTagRequestManager$media_lab_ads_releaseFactory.providesVideoAdTagRequestManager$media_lab_ads_release(sdkComponentImpl.sdkModule));
      return instance;
    }

    /**
     * Shared ApiManager, User and Analytics plus the video unit's ad unit and logger. The request
     * builder comes from SdkModule.
     */
    public final VideoAdTagRequestManager injectVideoAdTagRequestManager(
        VideoAdTagRequestManager instance) {
      VideoAdTagRequestManager_MembersInjector.injectApiManager(instance, sdkComponentImpl.provideApiManager$media_lab_ads_releaseProvider.get());
      VideoAdTagRequestManager_MembersInjector.injectUser(instance, sdkComponentImpl.provideUser$media_lab_ads_releaseProvider.get());
      VideoAdTagRequestManager_MembersInjector.injectAdUnit(instance, VideoModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(videoModule));
      VideoAdTagRequestManager_MembersInjector.injectLogger(instance, adLogger());
      VideoAdTagRequestManager_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      VideoAdTagRequestManager_MembersInjector.injectRequestBuilder(instance, SdkModule_ProvidesRequestBuilderUtil$media_lab_ads_releaseFactory.providesRequestBuilderUtil$media_lab_ads_release(sdkComponentImpl.sdkModule));
      return instance;
    }

    private AdUnitAnalyticsDelegate injectAdUnitAnalyticsDelegate(
        AdUnitAnalyticsDelegate instance) {
      AdUnitAnalyticsDelegate_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      AdUnitAnalyticsDelegate_MembersInjector.injectAdUnit(instance, VideoModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(videoModule));
      return instance;
    }

    private ImpressionTrackerDelegate injectImpressionTrackerDelegate(
        ImpressionTrackerDelegate instance) {
      ImpressionTrackerDelegate_MembersInjector.injectApiManager(instance, sdkComponentImpl.provideApiManager$media_lab_ads_releaseProvider.get());
      ImpressionTrackerDelegate_MembersInjector.injectUser(instance, sdkComponentImpl.provideUser$media_lab_ads_releaseProvider.get());
      ImpressionTrackerDelegate_MembersInjector.injectAdUnit(instance, VideoModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(videoModule));
      ImpressionTrackerDelegate_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      ImpressionTrackerDelegate_MembersInjector.injectLogger(instance, adLogger());
      return instance;
    }

    /**
     * Same shape as the banner and interstitial request builders, with the ad unit from
     * VideoModule.
     */
    private RequestBuilderUtil injectRequestBuilderUtil(RequestBuilderUtil instance) {
      RequestBuilderUtil_MembersInjector.injectContext(instance, SdkModule_ProvideContext$media_lab_ads_releaseFactory.provideContext$media_lab_ads_release(sdkComponentImpl.sdkModule));
      RequestBuilderUtil_MembersInjector.injectAppId(instance, SdkModule_ProvideAppId$media_lab_ads_releaseFactory.provideAppId$media_lab_ads_release(sdkComponentImpl.sdkModule));
      RequestBuilderUtil_MembersInjector.injectUser(instance, sdkComponentImpl.provideUser$media_lab_ads_releaseProvider.get());
      RequestBuilderUtil_MembersInjector.injectDeviceInfo(instance, sdkComponentImpl.provideDeviceInfo$media_lab_ads_releaseProvider.get());
      RequestBuilderUtil_MembersInjector.injectAdUnit(instance, VideoModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(videoModule));
      RequestBuilderUtil_MembersInjector.injectTcfData(instance, sdkComponentImpl.provideTcfData$media_lab_ads_releaseProvider.get());
      RequestBuilderUtil_MembersInjector.injectContentUrls(instance, sdkComponentImpl.provideContentUrls$media_lab_ads_releaseProvider.get());
      return instance;
    }

    /**
     * Bid manager wiring with the refresh-rate and targeting delegates from VideoModule.
     */
    private AnaBidManager injectAnaBidManager(AnaBidManager instance) {
      AnaBidManager_MembersInjector.injectApiManager(instance, sdkComponentImpl.provideApiManager$media_lab_ads_releaseProvider.get());
      AnaBidManager_MembersInjector.injectUser(instance, sdkComponentImpl.provideUser$media_lab_ads_releaseProvider.get());
      AnaBidManager_MembersInjector.injectAdUnit(instance, VideoModule_ProvideAdUnit$media_lab_ads_releaseFactory.provideAdUnit$media_lab_ads_release(videoModule));
      AnaBidManager_MembersInjector.injectLogger(instance, adLogger());
      AnaBidManager_MembersInjector.injectAnalytics(instance, sdkComponentImpl.provideAnalytics$media_lab_ads_releaseProvider.get());
      AnaBidManager_MembersInjector.injectRefreshRateDelegate(instance, VideoModule_ProvidesRefreshRateDelegate$media_lab_ads_releaseFactory.providesRefreshRateDelegate$media_lab_ads_release(videoModule));
      AnaBidManager_MembersInjector.injectTargetingDelegate(instance, VideoModule_ProvidesTargetingDelegate$media_lab_ads_releaseFactory.providesTargetingDelegate$media_lab_ads_release(videoModule));
      AnaBidManager_MembersInjector.injectRequestBuilderUtil(instance, SdkModule_ProvidesRequestBuilderUtil$media_lab_ads_releaseFactory.providesRequestBuilderUtil$media_lab_ads_release(sdkComponentImpl.sdkModule));
      AnaBidManager_MembersInjector.injectRequestCounters(instance, sdkComponentImpl.providesRequestCounters$media_lab_ads_releaseProvider.get());
      return instance;
    }

    /**
     * The overloads forward to the methods above and discard the returned instance.
     */
    @Override
    public void inject(VideoAdsPlayer videoAdsPlayer) {
      injectVideoAdsPlayer(videoAdsPlayer);
    }

    @Override
    public void inject(VideoAdController videoAdController) {
      injectVideoAdController(videoAdController);
    }

    @Override
    public void inject(VideoAdTagRequestManager videoAdTagRequestManager) {
      injectVideoAdTagRequestManager(videoAdTagRequestManager);
    }

    @Override
    public void inject(RequestBuilderUtil requestBuilderUtil) {
      injectRequestBuilderUtil(requestBuilderUtil);
    }

    @Override
    public void inject(AnaBidManager anaBidManager) {
      injectAnaBidManager(anaBidManager);
    }
  }
}
