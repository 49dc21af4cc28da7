/*
 * Dagger module that builds the SDK's object graph from values the host app passes to its
 * constructor: the application context, the root and ad activity providers, the activity registry,
 * the app id and version, the device user agent and an optional event listener. Three OkHttp
 * clients are told apart by @Named qualifiers. The API client adds SDK headers and an app_id query
 * parameter and backs Retrofit and ApiManager; the ping client, with tight timeouts, serves
 * AdBlockDetector; the pixel client serves PixelHandler. One SharedPreferences instance feeds the
 * user profile, environment selection, debug options and property repository. @Singleton bindings
 * are built once per component, while unscoped ones run their method again on every injection,
 * side effects included.
 */
package ai.brireno.medialabads2.di

import ai.brireno.medialabads2.AdActivityRegistry
import ai.brireno.medialabads2.AdUnitConfigManager
import ai.brireno.medialabads2.CookieSynchronizer
import ai.brireno.medialabads2.EventListener
import ai.brireno.medialabads2.ana.AnaBidManagerMap
import ai.brireno.medialabads2.ana.PixelHandler
import ai.brireno.medialabads2.ana.RequestBuilderUtil
import ai.brireno.medialabads2.ana.VideoAdTagRequestManager
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.analytics.RevenueAnalytics
import ai.brireno.medialabads2.analytics.RevenueAnalyticsDelegate
import ai.brireno.medialabads2.banners.BrireNoAdView
import ai.brireno.medialabads2.banners.internal.AdViewPreloadersManager
import ai.brireno.medialabads2.banners.internal.AdaptiveHeightProvider
import ai.brireno.medialabads2.banners.internal.BrireNoAdViewController
import ai.brireno.medialabads2.banners.internal.SharedBannerController
import ai.brireno.medialabads2.banners.internal.adserver.applovin.AdaptiveBannerHeightProvider
import ai.brireno.medialabads2.cmp.Cmp
import ai.brireno.medialabads2.cmp.GoogleUmp
import ai.brireno.medialabads2.cmp.SharedPreferencesProvider
import ai.brireno.medialabads2.cmp.TcfData
import ai.brireno.medialabads2.data.AppsVerifyResponse
import ai.brireno.medialabads2.data.ContentUrls
import ai.brireno.medialabads2.data.DeviceInfo
import ai.brireno.medialabads2.data.RequestCounters
import ai.brireno.medialabads2.data.RequestCountersImpl
import ai.brireno.medialabads2.data.User
import ai.brireno.medialabads2.data.UserGender
import ai.brireno.medialabads2.interstitials.internal.BrireNoInterstitialController
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitialCache
import ai.brireno.medialabads2.network.AdBlockDetector
import ai.brireno.medialabads2.network.ApiManager
import ai.brireno.medialabads2.network.CurlLoggingInterceptor
import ai.brireno.medialabads2.network.SelmeMexIdFetcher
import ai.brireno.medialabads2.network.RetryCallback
import ai.brireno.medialabads2.network.UITestInterceptor
import ai.brireno.medialabads2.network.WebSettingsWrapper
import ai.brireno.medialabads2.network.WebUserAgentProvider
import ai.brireno.medialabads2.remoteconfig.RemoteConfigService
import ai.brireno.medialabads2.remoteconfig.RemoteConfigServiceType
import ai.brireno.medialabads2.safetynet.DeviceValidator
import ai.brireno.medialabads2.storage.LocalPropertyRepository
import ai.brireno.medialabads2.storage.PropertyRepository
import ai.brireno.medialabads2.ui.sdk.environment.DefaultEnvironmentDelegate
import ai.brireno.medialabads2.ui.sdk.options.DebugOptionsController
import ai.brireno.medialabads2.ui.sdk.options.DebugOptionsDelegate
import ai.brireno.medialabads2.util.GlobalEventContainer
import ai.brireno.medialabads2.util.MLLogger
import ai.brireno.medialabads2.util.BrireNoAdUnitLog
import ai.brireno.medialabads2.util.BrireNoLog
import ai.brireno.medialabads2.util.StackTraceProvider
import ai.brireno.medialabads2.util.StackTraceProviderImpl
import ai.brireno.medialabads2.util.SystemClockWrapper
import ai.brireno.medialabads2.util.Util
import ai.brireno.medialabads2.video.internal.VideoAdController
import ai.brireno.medialabanalytics.BrireNoAnalytics

import android.content.Context
import android.content.MutableContextWrapper
import android.content.SharedPreferences
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.system.Os
import android.util.Log
import android.webkit.WebView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.applovin.sdk.AppLovinSdk
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.Reusable

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Constructor arguments are the only state the module holds. Several providers hand them out
 * unchanged, and provideRootActivityProvider changes rootActivityProvider in place. eventListener
 * defaults to null, so code that consumes the EventListener? binding must handle its absence.
 */
@Module
internal class SdkModule(
    private val appContext: Context,
    private val rootActivityProvider: RootActivityProvider,
    private val adActivityProvider: AdActivityProvider,
    private val adActivityRegistry: AdActivityRegistry,
    private val appId: String,
    private val appVersion: String,
    private val deviceUserAgent: String?,
    private val eventListener: EventListener? = null
) {

    @Provides
    internal fun provideAdActivityProvider() = adActivityProvider

    /**
     * Unscoped, so every injection creates a new detector. It gets one reference URL plus a list
     * of three more URLs. It uses the ping client, whose connect, read and whole-call timeouts all
     * come from AdBlockDetector.HTTP_TIMEOUT_MILLIS.
     */
    @Provides
    internal fun provideAdBlockDetector(
        brireNoAnalytics: BrireNoAnalytics,
        @Named("ping_http_client") httpClient: OkHttpClient,
        analytics: Analytics,
        eventListener: EventListener?,
    ) =
        AdBlockDetector(
            "https://www.google.com".toHttpUrl(),
            urls = listOf(
                "https://prod.whisper.sh".toHttpUrl(),
                "https://ads.assemblyexchange.com".toHttpUrl(),
                "https://data.media-lab.ai".toHttpUrl()
            ),
            brireNoAnalytics = brireNoAnalytics,
            httpClient = httpClient,
            analytics = analytics,
            eventListener = eventListener
        )

    /**
     * Singleton, so the three collaborators it receives stay tied to this one manager for the
     * component's life. The bid manager map and preloaders manager are also singletons and are
     * shared with any other consumer. The height provider is unscoped, so this manager keeps its
     * own instance.
     */
    @Provides
    @Singleton
    internal fun provideAdUnitConfigManager(
        anaBidManagerMap: AnaBidManagerMap,
        adaptiveHeightProvider: AdaptiveHeightProvider,
        adViewPreloadersManager: AdViewPreloadersManager
    ): AdUnitConfigManager {
        return AdUnitConfigManager(
            anaBidManagerMap = anaBidManagerMap,
            adaptiveHeightProvider = adaptiveHeightProvider,
            adViewPreloadersManager = adViewPreloadersManager,
        )
    }

    @Provides
    @Singleton
    internal fun provideAdViewPreloadersManager() = AdViewPreloadersManager()

    @Provides
    internal fun provideAdaptiveHeightMapper(): AdaptiveHeightProvider = AdaptiveBannerHeightProvider()

    @Provides
    @Singleton
    internal fun provideAnaBidManagerMap() = AnaBidManagerMap()

    @Provides
    @Singleton
    internal fun provideAnalytics(
        @Named("app_context")
        context: Context,
        sharedPreferences: SharedPreferences,
        brireNoAnalytics: BrireNoAnalytics,
    ) = Analytics(context, sharedPreferences, brireNoAnalytics)

    /**
     * Singleton, so Retrofit is asked only once. The base URL and HTTP client chosen when
     * provideRetrofit runs stay fixed for the component, and later environment changes in
     * preferences never reach this ApiManager.
     */
    @Provides
    @Singleton
    internal fun provideApiManager(retrofit: Retrofit): ApiManager = retrofit.create(ApiManager::class.java)

    /**
     * The qualifier keeps this String apart from any other String binding in the graph.
     */
    @Provides
    @Named("app_id")
    internal fun provideAppId() = appId

    /**
     * Unscoped: each injection fetches the library's instance for the app context and calls
     * initializeSdk on it again.
     */
    @Provides
    internal fun provideAppLovinSdk(@Named("app_context") context: Context) =
        AppLovinSdk.getInstance(context).apply {
            initializeSdk()
        }

    /**
     * Status codes 400 and 409 are passed in as permanently failing; every other code is left to
     * RetryCallback's own handling.
     */
    @Provides
    internal fun provideAppsVerifyRetryCallback() =
        RetryCallback<AppsVerifyResponse>(permanentlyFailingStatusCodes = arrayListOf(400, 409))

    /**
     * The thread must be started before its looper is read, because a HandlerThread has no looper
     * until it runs. Singleton scope limits this to one background thread per component, and
     * nothing here ever quits it.
     */
    @Provides
    @Singleton
    @Named("background_handler")
    internal fun provideBackgroundHandler(): Handler = HandlerThread("background").apply { start() }.let { Handler(it.looper) }

    /**
     * Banner-scoped, so each banner scope gets one logger tagged for banners that writes into the
     * shared GlobalEventContainer. provideVideoAdLogger does the same for video.
     */
    @SdkBannerScope
    @Provides
    internal fun provideBannerAdLogger(globalEventContainer: GlobalEventContainer): MLLogger =
        BrireNoAdUnitLog("logger[Banner]", globalEventContainer)

    @Provides
    @Singleton
    internal fun provideCmp(): Cmp = GoogleUmp()

    /**
     * Both URLs start as null.
     */
    @Singleton
    @Provides
    internal fun provideContentUrls() = ContentUrls(
        null,
        null,
    )

    @Provides
    @Named("app_context")
    internal fun provideContext() = appContext

    @Provides
    @Singleton
    internal fun provideCookieSynchronizer() = CookieSynchronizer()

    @Provides
    @Singleton
    internal fun provideDeviceInfo(
        analytics: Analytics,
    ) = DeviceInfo(analytics)

    @Provides
    @Singleton
    internal fun provideDeviceValidator() = DeviceValidator()

    /**
     * Returns null when the host app passed no listener.
     */
    @Provides
    internal fun provideEventListener() = eventListener

    @Provides
    internal fun provideGoogleApiAvailability(): GoogleApiAvailability = GoogleApiAvailability.getInstance()

    @Reusable
    @Provides
    internal fun provideGson(): Gson {
        return GsonBuilder().addSerializationExclusionStrategy(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes): Boolean = false

            override fun shouldSkipClass(clazz: Class<*>): Boolean = false
        }).create()
    }

    /**
     * Unscoped: each injection wraps the main looper in a new Handler, so posted work runs on the
     * UI thread.
     */
    @Provides
    @Named("main_handler")
    internal fun provideHandler() = Handler(Looper.getMainLooper())

    @Provides
    internal fun provideIntegrityApiManager(@Named("app_context") context: Context): IntegrityManager =
        IntegrityManagerFactory.create(context)

    /**
     * One cache per component, shared by every consumer that injects it.
     */
    @Singleton
    @Provides
    internal fun provideInterstitialCache(analytics: Analytics) = AnaInterstitialCache(analytics)

    @Provides
    internal fun provideInterstitialController() = BrireNoInterstitialController()

    @Provides
    @Singleton
    internal fun provideSelmeMexFetcher(): SelmeMexIdFetcher = SelmeMexIdFetcher()

    /**
     * Unscoped, so each injection creates a new ad view from the root activity current at that
     * moment. Wrapping that activity in MutableContextWrapper lets the view's base context be
     * swapped later through setBaseContext without recreating the view.
     */
    @Provides
    @Named("shared_banner_media_lab_ad_view")
    internal fun provideBrireNoAdView() = BrireNoAdView(MutableContextWrapper(rootActivityProvider.activity))

    @Provides
    internal fun provideBrireNoAdViewController() = BrireNoAdViewController()

    /**
     * Unscoped: each injection fetches the shared analytics instance and calls initialize with the
     * application context again.
     */
    @Provides
    internal fun provideBrireNoAnalytics(): BrireNoAnalytics =
        BrireNoAnalytics.getInstance().apply {
            initialize(appContext.applicationContext)
        }

    /**
     * Unscoped, so every injection builds a new client; Retrofit is its consumer in this module.
     * Interceptors run in the order they are added, so the logging interceptor further down sees
     * the headers and app_id parameter that the lambda below adds.
     */
    @Provides
    @Named("api_service_http_client")
    internal fun provideOkHttpClient(
        webUserAgentProvider: WebUserAgentProvider
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // The root activity is read when the client is built, and only its application context is
        // kept, for the inspection interceptor.
        val activity = rootActivityProvider.activity

        builder.addInterceptor(ChuckerInterceptor.Builder(activity.applicationContext).build())

        // addHeader appends rather than replaces, so a request that already carries one of these
        // header names ends up with both values.
        builder.addInterceptor { chain ->
            val newRequest = chain
                .request()
                .newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("lib_version", "android_17.7.0")
                .addHeader("publisher_version", "android_${appVersion}")

            // The device user agent is optional. When it is null the header is left out and OkHttp
            // supplies its own default User-Agent.
            if (deviceUserAgent != null) {
                newRequest.addHeader("User-Agent", deviceUserAgent)
            }

            // Read on every request, so a web user agent that becomes known after the client is
            // built is still sent; while it is null the header is skipped.
            webUserAgentProvider.userAgent?.let {
                newRequest.addHeader("Web-User-Agent", it)
            }

            // Test headers come as "key:value" pairs separated by commas
            ApiManager.testHeaders?.let {
                // Example: "X-A: 1, X-B:2" adds X-A=1 and X-B=2 after trimming. Entries such as
                // "k" or "a:b:c" split into one or three parts, so they are logged and skipped.
                val headers = it.split(",")

                headers.forEach { headerString ->
                    val (key, value) = headerString.split(":").also { list ->
                        if (list.size != 2) {
                            Log.e("SdkModule", "Invalid test header: $headerString")
                            // This leaves only the current element's lambda, so the remaining
                            // header strings are still processed.
                            return@forEach
                        }
                    }

                    val trimmedKey = key.trim()
                    val trimmedValue = value.trim()

                    // Blank keys or values are dropped without logging. For example, "k:" splits
                    // into ["k", ""] and adds nothing.
                    if (trimmedKey.isNotEmpty() && trimmedValue.isNotEmpty()) {
                        newRequest.addHeader(trimmedKey, trimmedValue)
                    }
                }
            }

            // Read on every request, so changing the flag affects every request made after the
            // change.
            if (ApiManager.bypassFcap) {
                newRequest.addHeader("X-Fcap-Skip", "skip")
            }

            // Built from the incoming request's URL. addQueryParameter appends, so a URL that
            // already holds app_id gets a second one.
            val url = chain.request().url.newBuilder()
                .addQueryParameter("app_id", appId)

            val request = newRequest.url(
                url.build()
            ).build()

            chain.proceed(request)
        }

        builder.addInterceptor(CurlLoggingInterceptor())

        val loggingInterceptor = HttpLoggingInterceptor()
        // The level is fixed from BrireNoLog.loggingEnabled when the client is built. Changing the
        // flag later affects only clients built afterwards. BODY logs full request and response
        // bodies.
        loggingInterceptor.level =
            if (BrireNoLog.loggingEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(loggingInterceptor)

        // Added last, so it runs after both logging interceptors.
        if (isUiTestingEnabled()) builder.addInterceptor(UITestInterceptor())

        return builder.build()
    }

    /**
     * Every timeout uses the detector's own limit. callTimeout caps the whole call, redirects
     * included, so an unreachable host fails within that bound rather than after OkHttp's longer
     * defaults.
     */
    @Provides
    @Named("ping_http_client")
    internal fun providePingOkHttpClient(
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(AdBlockDetector.HTTP_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .callTimeout(AdBlockDetector.HTTP_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .readTimeout(AdBlockDetector.HTTP_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level =
            if (BrireNoLog.loggingEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(loggingInterceptor)

        return builder.build()
    }

    @Provides
    @Singleton
    internal fun providePixelHandler(
        analytics: Analytics,
        @Named("pixel_http_client") httpClient: OkHttpClient
    ): PixelHandler {
        return PixelHandler(analytics, httpClient)
    }

    @Provides
    @Named("pixel_http_client")
    internal fun providePixelOkHttpClient(
        webUserAgentProvider: WebUserAgentProvider
    ): OkHttpClient {
        // Only the connect timeout is set. Read and write keep OkHttp's defaults, and there is no
        // overall call timeout.
        val builder = OkHttpClient.Builder()
            .connectTimeout(PixelHandler.HTTP_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
        builder.addInterceptor { chain ->
            val request = chain.request().newBuilder()
            webUserAgentProvider.userAgent?.let {
                // header() replaces any User-Agent already on the request, unlike the addHeader
                // calls in the API client. While no web user agent is known, OkHttp's default
                // applies.
                request.header("User-Agent", it)
            }
            chain.proceed(request.build())
        }
        builder.addInterceptor(CurlLoggingInterceptor())

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level =
            if (BrireNoLog.loggingEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(loggingInterceptor)

        if (isUiTestingEnabled()) builder.addInterceptor(UITestInterceptor())

        return builder.build()
    }

    /**
     * Process-wide lifecycle, not tied to any single activity.
     */
    @Provides
    @Singleton
    internal fun provideProcessLifecycleOwner(): LifecycleOwner = ProcessLifecycleOwner.get()

    @Provides
    internal fun provideRetrofit(
        @Named("api_service_http_client") okHttpClient: OkHttpClient,
        preferences: SharedPreferences,
    ): Retrofit {
        // The environment is read from preferences each time this runs, and its base URL becomes
        // Retrofit's. Retrofit rejects a base URL whose path does not end in a slash. Because
        // ApiManager is a singleton, only the first call's choice reaches it.
        val env = DefaultEnvironmentDelegate(preferences)

        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(provideGson()))
            .client(okHttpClient)
            .baseUrl(env.getSelectedEnv().baseUrl)
            .build()
    }

    @Provides
    internal fun provideRevenueAnalytics(analytics: Analytics): RevenueAnalytics = RevenueAnalyticsDelegate(analytics)

    /**
     * Each injection writes the current Analytics into the shared rootActivityProvider before
     * returning it, so every consumer gets the same provider object with analytics set.
     */
    @Provides
    internal fun provideRootActivityProvider(analytics: Analytics) = rootActivityProvider.apply {
        this.analytics = analytics
    }

    /**
     * Singleton: one preferences instance shared by the user profile, environment selection, debug
     * options and property repository.
     */
    @Provides
    @Singleton
    internal fun provideSharedPreferences(@Named("app_context") context: Context) =
        SharedPreferencesProvider().get(context)

    @Singleton
    @Provides
    internal fun provideSingletonBannerController() = SharedBannerController()

    @Provides
    internal fun provideStackTraceProvider(): StackTraceProvider = StackTraceProviderImpl()

    @Provides
    internal fun provideSystemClock() = SystemClockWrapper()

    @Singleton
    @Provides
    internal fun provideTcfData(@Named("app_context") context: Context) = TcfData(context)

    /**
     * Singleton, so these keys are read only once; later edits to them are not read again here.
     */
    @Provides
    @Singleton
    internal fun provideUser(
        preferences: SharedPreferences
    ): User {
        val publisherUid = preferences.getString("ai.brireno.pub_uid", null)
        // A missing gender falls back to UserGender.NONE's string form, which fromString turns
        // back into a gender.
        val gender = preferences.getString("ai.brireno.gender", UserGender.NONE.toString())
        val age = preferences.getString("ai.brireno.age", null)
        val email = preferences.getString("ai.brireno.email_address", null)
        val phoneNumber = preferences.getString("ai.brireno.phone_number", null)

        // Age is stored as a string. toInt throws NumberFormatException for a non-numeric stored
        // value such as "twenty", while a missing key gives a null age.
        return User(
            publisherUid = publisherUid,
            gender = UserGender.fromString(gender),
            age = age?.toInt(),
            email = email,
            phone = phoneNumber
        )
    }

    @Provides
    @Singleton
    internal fun provideUtil(analytics: Analytics) = Util(analytics)

    @SdkVideoScope
    @Provides
    internal fun provideVideoAdLogger(globalEventContainer: GlobalEventContainer): MLLogger =
        BrireNoAdUnitLog("logger[Video]", globalEventContainer)

    @Provides
    @Singleton
    internal fun provideWebSettings() = WebSettingsWrapper()

    @Provides
    @Singleton
    internal fun provideWebUserAgent(
        @Named("app_context") context: Context,
        webSettingsWrapper: WebSettingsWrapper,
        analytics: Analytics
    ) = WebUserAgentProvider(context, webSettingsWrapper, analytics)

    /**
     * Unscoped, so each injection tries to build a new WebView on the app context. Any Exception
     * from the constructor, such as when no WebView implementation is available, is logged without
     * its details and turned into null. Consumers must cope with a missing view.
     */
    @Provides
    internal fun provideWebView(@Named("app_context") context: Context): WebView? {
        return try {
            WebView(context)
        } catch (e: Exception) {
            Log.e("SdkModule", "Failed to provide WebView")

            null
        }
    }

    @Provides
    @Singleton
    internal fun providesAdActivityRegistry() = adActivityRegistry

    @Provides
    @Singleton
    internal fun providesDebugOptionsController(sharedPreferences: SharedPreferences): DebugOptionsController =
        DebugOptionsDelegate(sharedPreferences)

    @Provides
    @Singleton
    internal fun providesPropertyRepository(
        sharedPreferences: SharedPreferences,
    ): PropertyRepository = LocalPropertyRepository(sharedPreferences)

    /**
     * Returns the existing RemoteConfigService.instance cast to the interface. The cast throws
     * ClassCastException if that instance does not implement RemoteConfigServiceType.
     */
    @Provides
    @Singleton
    internal fun providesRemoteConfigService(
        preferences: SharedPreferences,
    ): RemoteConfigServiceType = RemoteConfigService.instance as RemoteConfigServiceType

    @Provides
    internal fun providesRequestBuilderUtil() = RequestBuilderUtil()

    /**
     * Singleton, so all request counts build up in one instance for the component.
     */
    @Provides
    @Singleton
    internal fun providesRequestCounters(): RequestCounters = RequestCountersImpl()

    @Provides
    internal fun providesVideoAdController() = VideoAdController()

    @Provides
    internal fun providesVideoAdTagRequestManager() = VideoAdTagRequestManager()

    companion object {
        // Reads the process environment variable UI_TEST. Only the exact string "true" turns on
        // the test interceptor, and a missing variable counts as off. It is checked each time an
        // API or pixel client is built.
        internal fun isUiTestingEnabled() = Os.getenv("UI_TEST") == "true"
    }
}
