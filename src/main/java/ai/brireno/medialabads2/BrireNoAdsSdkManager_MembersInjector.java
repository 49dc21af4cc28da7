/*
 * Sets the dependencies of an already built BrireNoAdsSdkManager by writing straight into its
 * fields. The injector is built, through create or the constructor, from 27 javax.inject
 * providers, one per field, and keeps them without calling any. When injectMembers runs, it calls
 * each provider's get() once, in the fixed order listed there, and hands the result to the
 * matching static setter, which only assigns the field. The static setters can also be called on
 * their own to set a single field without building an injector.
 */
package ai.brireno.medialabads2;

import ai.brireno.medialabads2.ana.AnaBidManagerMap;
import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.banners.internal.AdViewPreloadersManager;
import ai.brireno.medialabads2.cmp.Cmp;
import ai.brireno.medialabads2.cmp.TcfData;
import ai.brireno.medialabads2.data.AppsVerifyResponse;
import ai.brireno.medialabads2.data.ContentUrls;
import ai.brireno.medialabads2.data.DeviceInfo;
import ai.brireno.medialabads2.data.User;
import ai.brireno.medialabads2.di.AdActivityProvider;
import ai.brireno.medialabads2.di.RootActivityProvider;
import ai.brireno.medialabads2.network.AdBlockDetector;
import ai.brireno.medialabads2.network.ApiManager;
import ai.brireno.medialabads2.network.RetryCallback;
import ai.brireno.medialabads2.network.SelmeMexIdFetcher;
import ai.brireno.medialabads2.network.WebUserAgentProvider;
import ai.brireno.medialabads2.remoteconfig.RemoteConfigServiceType;
import ai.brireno.medialabads2.safetynet.DeviceValidator;
import ai.brireno.medialabads2.storage.PropertyRepository;
import ai.brireno.medialabads2.thirdparty.MetaInitializeHelper;
import ai.brireno.medialabads2.ui.sdk.options.DebugOptionsController;
import ai.brireno.medialabads2.util.GlobalEventContainer;
import ai.brireno.medialabads2.util.SystemClockWrapper;
import ai.brireno.medialabads2.util.Util;
import ai.brireno.medialabanalytics.BrireNoAnalytics;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing BrireNoAdsSdkManager from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class BrireNoAdsSdkManager_MembersInjector implements MembersInjector<BrireNoAdsSdkManager> {
  /**
   * Every provider field is final and set only in the constructor. It holds the source of a value,
   * not the value itself, so nothing is created or resolved until injectMembers calls get().
   */
  public final Provider<RootActivityProvider> rootActivityProviderProvider;

  public final Provider<AdActivityProvider> adActivityProviderProvider;

  public final Provider<BrireNoAnalytics> brireNoAnalyticsProvider;

  public final Provider<Cmp> cmpProvider;

  public final Provider<TcfData> tcfDataProvider;

  public final Provider<ApiManager> apiManagerProvider;

  /**
   * The provider carries the full generic type, so the graph must bind a RetryCallback of
   * AppsVerifyResponse exactly; a binding with another type argument does not satisfy it.
   */
  public final Provider<RetryCallback<AppsVerifyResponse>> appsVerifyCallbackProvider;

  public final Provider<AdUnitConfigManager> adUnitConfigManagerProvider;

  public final Provider<AdViewPreloadersManager> adViewPreloadersManagerProvider;

  public final Provider<AnaBidManagerMap> bidManagerMapProvider;

  public final Provider<User> userProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<Util> utilProvider;

  public final Provider<DebugOptionsController> debugOptionsControllerProvider;

  public final Provider<GlobalEventContainer> globalEventContainerProvider;

  public final Provider<CookieSynchronizer> cookieSynchronizerProvider;

  /**
   * This provider yields the Analytics wrapper, while brireNoAnalyticsProvider yields a
   * BrireNoAnalytics directly. Analytics sends its events to the BrireNoAnalytics passed to its
   * own constructor, and whether that is the same object as the one injected here depends on the
   * graph's bindings.
   */
  public final Provider<Analytics> analyticsProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<PropertyRepository> propertyRepositoryProvider;

  public final Provider<DeviceValidator> deviceValidatorProvider;

  public final Provider<MetaInitializeHelper> metaInitializeHelperProvider;

  public final Provider<SelmeMexIdFetcher> selmeMexIdFetcherProvider;

  public final Provider<ContentUrls> contentUrlsProvider;

  public final Provider<RemoteConfigServiceType> remoteConfigServiceTypeProvider;

  public final Provider<WebUserAgentProvider> webUserAgentProviderProvider;

  public final Provider<SystemClockWrapper> systemClockWrapperProvider;

  public final Provider<AdBlockDetector> adBlockDetectorProvider;

  /**
   * Only stores the providers and fetches nothing, so building the injector cannot fail on a
   * dependency. All 27 parameter types differ, so passing two arguments in swapped positions fails
   * to compile instead of mixing up fields. A new dependency needs a field, a parameter here and
   * in create, a line in injectMembers and a setter, which here all follow the same order.
   */
  public BrireNoAdsSdkManager_MembersInjector(Provider<RootActivityProvider> rootActivityProviderProvider, Provider<AdActivityProvider> adActivityProviderProvider, Provider<BrireNoAnalytics> brireNoAnalyticsProvider, Provider<Cmp> cmpProvider, Provider<TcfData> tcfDataProvider, Provider<ApiManager> apiManagerProvider, Provider<RetryCallback<AppsVerifyResponse>> appsVerifyCallbackProvider, Provider<AdUnitConfigManager> adUnitConfigManagerProvider, Provider<AdViewPreloadersManager> adViewPreloadersManagerProvider, Provider<AnaBidManagerMap> bidManagerMapProvider, Provider<User> userProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<Util> utilProvider, Provider<DebugOptionsController> debugOptionsControllerProvider, Provider<GlobalEventContainer> globalEventContainerProvider, Provider<CookieSynchronizer> cookieSynchronizerProvider, Provider<Analytics> analyticsProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<PropertyRepository> propertyRepositoryProvider, Provider<DeviceValidator> deviceValidatorProvider, Provider<MetaInitializeHelper> metaInitializeHelperProvider, Provider<SelmeMexIdFetcher> selmeMexIdFetcherProvider, Provider<ContentUrls> contentUrlsProvider, Provider<RemoteConfigServiceType> remoteConfigServiceTypeProvider, Provider<WebUserAgentProvider> webUserAgentProviderProvider, Provider<SystemClockWrapper> systemClockWrapperProvider, Provider<AdBlockDetector> adBlockDetectorProvider) {
    this.rootActivityProviderProvider = rootActivityProviderProvider;
    this.adActivityProviderProvider = adActivityProviderProvider;
    this.brireNoAnalyticsProvider = brireNoAnalyticsProvider;
    this.cmpProvider = cmpProvider;
    this.tcfDataProvider = tcfDataProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.appsVerifyCallbackProvider = appsVerifyCallbackProvider;
    this.adUnitConfigManagerProvider = adUnitConfigManagerProvider;
    this.adViewPreloadersManagerProvider = adViewPreloadersManagerProvider;
    this.bidManagerMapProvider = bidManagerMapProvider;
    this.userProvider = userProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.utilProvider = utilProvider;
    this.debugOptionsControllerProvider = debugOptionsControllerProvider;
    this.globalEventContainerProvider = globalEventContainerProvider;
    this.cookieSynchronizerProvider = cookieSynchronizerProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.propertyRepositoryProvider = propertyRepositoryProvider;
    this.deviceValidatorProvider = deviceValidatorProvider;
    this.metaInitializeHelperProvider = metaInitializeHelperProvider;
    this.selmeMexIdFetcherProvider = selmeMexIdFetcherProvider;
    this.contentUrlsProvider = contentUrlsProvider;
    this.remoteConfigServiceTypeProvider = remoteConfigServiceTypeProvider;
    this.webUserAgentProviderProvider = webUserAgentProviderProvider;
    this.systemClockWrapperProvider = systemClockWrapperProvider;
    this.adBlockDetectorProvider = adBlockDetectorProvider;
  }

  /**
   * Returns the injector under its MembersInjector interface and passes the providers through in
   * unchanged order, so callers depend only on injectMembers and not on this class.
   */
  public static MembersInjector<BrireNoAdsSdkManager> create(Provider<RootActivityProvider> rootActivityProviderProvider, Provider<AdActivityProvider> adActivityProviderProvider, Provider<BrireNoAnalytics> brireNoAnalyticsProvider, Provider<Cmp> cmpProvider, Provider<TcfData> tcfDataProvider, Provider<ApiManager> apiManagerProvider, Provider<RetryCallback<AppsVerifyResponse>> appsVerifyCallbackProvider, Provider<AdUnitConfigManager> adUnitConfigManagerProvider, Provider<AdViewPreloadersManager> adViewPreloadersManagerProvider, Provider<AnaBidManagerMap> bidManagerMapProvider, Provider<User> userProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<Util> utilProvider, Provider<DebugOptionsController> debugOptionsControllerProvider, Provider<GlobalEventContainer> globalEventContainerProvider, Provider<CookieSynchronizer> cookieSynchronizerProvider, Provider<Analytics> analyticsProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<PropertyRepository> propertyRepositoryProvider, Provider<DeviceValidator> deviceValidatorProvider, Provider<MetaInitializeHelper> metaInitializeHelperProvider, Provider<SelmeMexIdFetcher> selmeMexIdFetcherProvider, Provider<ContentUrls> contentUrlsProvider, Provider<RemoteConfigServiceType> remoteConfigServiceTypeProvider, Provider<WebUserAgentProvider> webUserAgentProviderProvider, Provider<SystemClockWrapper> systemClockWrapperProvider, Provider<AdBlockDetector> adBlockDetectorProvider) {
    return new BrireNoAdsSdkManager_MembersInjector(rootActivityProviderProvider, adActivityProviderProvider, brireNoAnalyticsProvider, cmpProvider, tcfDataProvider, apiManagerProvider, appsVerifyCallbackProvider, adUnitConfigManagerProvider, adViewPreloadersManagerProvider, bidManagerMapProvider, userProvider, deviceInfoProvider, utilProvider, debugOptionsControllerProvider, globalEventContainerProvider, cookieSynchronizerProvider, analyticsProvider, sharedPreferencesProvider, propertyRepositoryProvider, deviceValidatorProvider, metaInitializeHelperProvider, selmeMexIdFetcherProvider, contentUrlsProvider, remoteConfigServiceTypeProvider, webUserAgentProviderProvider, systemClockWrapperProvider, adBlockDetectorProvider);
  }

  /**
   * Calls get() on each provider once per call and writes the result, so a second call on the same
   * instance fetches everything again and overwrites every field. Whether get() returns a fresh
   * object or a shared one depends on how each binding is scoped. A null instance fails with a
   * NullPointerException at the first assignment, after rootActivityProviderProvider.get() has
   * already run. If any get() throws, the fields earlier in this list keep their new values and
   * the later ones keep what they had, leaving the instance partly injected.
   */
  @Override
  public void injectMembers(BrireNoAdsSdkManager instance) {
    // Each get() finishes before the next line starts, so objects created on demand are built in
    // the order of these lines, and any side effects of their creation follow that order.
    injectRootActivityProvider(instance, rootActivityProviderProvider.get());
    injectAdActivityProvider(instance, adActivityProviderProvider.get());
    injectBrireNoAnalytics(instance, brireNoAnalyticsProvider.get());
    injectCmp(instance, cmpProvider.get());
    injectTcfData(instance, tcfDataProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectAppsVerifyCallback(instance, appsVerifyCallbackProvider.get());
    injectAdUnitConfigManager(instance, adUnitConfigManagerProvider.get());
    injectAdViewPreloadersManager(instance, adViewPreloadersManagerProvider.get());
    injectBidManagerMap(instance, bidManagerMapProvider.get());
    injectUser(instance, userProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectUtil(instance, utilProvider.get());
    injectDebugOptionsController(instance, debugOptionsControllerProvider.get());
    injectGlobalEventContainer(instance, globalEventContainerProvider.get());
    injectCookieSynchronizer(instance, cookieSynchronizerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPropertyRepository(instance, propertyRepositoryProvider.get());
    injectDeviceValidator(instance, deviceValidatorProvider.get());
    injectMetaInitializeHelper(instance, metaInitializeHelperProvider.get());
    injectSelmeMexIdFetcher(instance, selmeMexIdFetcherProvider.get());
    injectContentUrls(instance, contentUrlsProvider.get());
    injectRemoteConfigServiceType(instance, remoteConfigServiceTypeProvider.get());
    injectWebUserAgentProvider(instance, webUserAgentProviderProvider.get());
    injectSystemClockWrapper(instance, systemClockWrapperProvider.get());
    // After this last assignment all 27 fields are set, so code in BrireNoAdsSdkManager that reads
    // them has to run after injectMembers returns.
    injectAdBlockDetector(instance, adBlockDetectorProvider.get());
  }

  /**
   * Each static setter assigns one field directly and checks nothing: the value is stored as
   * given, null included, and replaces any earlier one. Because it writes
   * instance.rootActivityProvider itself, that field must stay visible to this package; making it
   * private stops this line from compiling.
   */
  public static void injectRootActivityProvider(BrireNoAdsSdkManager instance, RootActivityProvider rootActivityProvider) {
    instance.rootActivityProvider = rootActivityProvider;
  }

  public static void injectAdActivityProvider(BrireNoAdsSdkManager instance, AdActivityProvider adActivityProvider) {
    instance.adActivityProvider = adActivityProvider;
  }

  public static void injectBrireNoAnalytics(BrireNoAdsSdkManager instance, BrireNoAnalytics brireNoAnalytics) {
    instance.brireNoAnalytics = brireNoAnalytics;
  }

  public static void injectCmp(BrireNoAdsSdkManager instance, Cmp cmp) {
    instance.cmp = cmp;
  }

  public static void injectTcfData(BrireNoAdsSdkManager instance, TcfData tcfData) {
    instance.tcfData = tcfData;
  }

  public static void injectApiManager(BrireNoAdsSdkManager instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  /**
   * The setter takes the same parameterized RetryCallback type as its provider, so the field in
   * BrireNoAdsSdkManager must be declared with a type this value can be assigned to.
   */
  public static void injectAppsVerifyCallback(BrireNoAdsSdkManager instance, RetryCallback<AppsVerifyResponse> appsVerifyCallback) {
    instance.appsVerifyCallback = appsVerifyCallback;
  }

  public static void injectAdUnitConfigManager(BrireNoAdsSdkManager instance, AdUnitConfigManager adUnitConfigManager) {
    instance.adUnitConfigManager = adUnitConfigManager;
  }

  public static void injectAdViewPreloadersManager(BrireNoAdsSdkManager instance, AdViewPreloadersManager adViewPreloadersManager) {
    instance.adViewPreloadersManager = adViewPreloadersManager;
  }

  public static void injectBidManagerMap(BrireNoAdsSdkManager instance, AnaBidManagerMap bidManagerMap) {
    instance.bidManagerMap = bidManagerMap;
  }

  public static void injectUser(BrireNoAdsSdkManager instance, User user) {
    instance.user = user;
  }

  public static void injectDeviceInfo(BrireNoAdsSdkManager instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectUtil(BrireNoAdsSdkManager instance, Util util) {
    instance.util = util;
  }

  public static void injectDebugOptionsController(BrireNoAdsSdkManager instance, DebugOptionsController debugOptionsController) {
    instance.debugOptionsController = debugOptionsController;
  }

  public static void injectGlobalEventContainer(BrireNoAdsSdkManager instance, GlobalEventContainer globalEventContainer) {
    instance.globalEventContainer = globalEventContainer;
  }

  public static void injectCookieSynchronizer(BrireNoAdsSdkManager instance, CookieSynchronizer cookieSynchronizer) {
    instance.cookieSynchronizer = cookieSynchronizer;
  }

  public static void injectAnalytics(BrireNoAdsSdkManager instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Like every other setter, this one leaves the rest of the instance untouched, so a single field
   * can be replaced, for example in a test, without fetching the others again.
   */
  public static void injectSharedPreferences(BrireNoAdsSdkManager instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPropertyRepository(BrireNoAdsSdkManager instance, PropertyRepository propertyRepository) {
    instance.propertyRepository = propertyRepository;
  }

  public static void injectDeviceValidator(BrireNoAdsSdkManager instance, DeviceValidator deviceValidator) {
    instance.deviceValidator = deviceValidator;
  }

  public static void injectMetaInitializeHelper(BrireNoAdsSdkManager instance, MetaInitializeHelper metaInitializeHelper) {
    instance.metaInitializeHelper = metaInitializeHelper;
  }

  public static void injectSelmeMexIdFetcher(BrireNoAdsSdkManager instance, SelmeMexIdFetcher selmeMexIdFetcher) {
    instance.selmeMexIdFetcher = selmeMexIdFetcher;
  }

  public static void injectContentUrls(BrireNoAdsSdkManager instance, ContentUrls contentUrls) {
    instance.contentUrls = contentUrls;
  }

  public static void injectRemoteConfigServiceType(BrireNoAdsSdkManager instance, RemoteConfigServiceType remoteConfigServiceType) {
    instance.remoteConfigServiceType = remoteConfigServiceType;
  }

  public static void injectWebUserAgentProvider(BrireNoAdsSdkManager instance, WebUserAgentProvider webUserAgentProvider) {
    instance.webUserAgentProvider = webUserAgentProvider;
  }

  public static void injectSystemClockWrapper(BrireNoAdsSdkManager instance, SystemClockWrapper systemClockWrapper) {
    instance.systemClockWrapper = systemClockWrapper;
  }

  public static void injectAdBlockDetector(BrireNoAdsSdkManager instance, AdBlockDetector adBlockDetector) {
    instance.adBlockDetector = adBlockDetector;
  }
}
