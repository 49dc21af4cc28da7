/*
 * Runs the SDK's start-up sequence: it gets a uid from the analytics library, runs the consent
 * (CMP) flow, then verifies the app with the server and applies the returned configuration before
 * reporting the result to init listeners. initialize stores the options and one-shot listeners and
 * calls fetchUid. A non-empty uid starts initCmpSdk. Every consent outcome, including the public
 * consent-form methods, ends in startServicesIfReady, which starts verification once ads may be
 * requested. verifyAppsWithUid waits for the web user agent, sends the apps-verify call, and its
 * callback applies settings before finishInit. The destroyed flag makes late callbacks return
 * early, and the user setters keep User and SharedPreferences in step.
 */
package ai.brireno.medialabads2

import ai.brireno.medialabads2.ana.AdsVisibilityTracker
import ai.brireno.medialabads2.ana.AnaBidManagerMap
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.banners.internal.AdViewPreloadersManager
import ai.brireno.medialabads2.cmp.Cmp
import ai.brireno.medialabads2.cmp.ConsentCompletionListener
import ai.brireno.medialabads2.cmp.ConsentStatus
import ai.brireno.medialabads2.cmp.ConsentStatusListener
import ai.brireno.medialabads2.cmp.RequirementSet
import ai.brireno.medialabads2.cmp.TcfData
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.data.AppsVerifyResponse
import ai.brireno.medialabads2.data.ContentUrls
import ai.brireno.medialabads2.data.DeviceInfo
import ai.brireno.medialabads2.data.SdkPartner
import ai.brireno.medialabads2.data.User
import ai.brireno.medialabads2.data.UserGender
import ai.brireno.medialabads2.data.toDomain
import ai.brireno.medialabads2.di.AdActivityProvider
import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.di.RootActivityProvider
import ai.brireno.medialabads2.network.AdBlockDetector
import ai.brireno.medialabads2.network.ApiManager
import ai.brireno.medialabads2.network.SelmeMexIdFetcher
import ai.brireno.medialabads2.network.RetryCallback
import ai.brireno.medialabads2.network.WebUserAgentProvider
import ai.brireno.medialabads2.remoteconfig.RemoteConfigServiceType
import ai.brireno.medialabads2.safetynet.DeviceValidator
import ai.brireno.medialabads2.storage.PropertyRepository
import ai.brireno.medialabads2.thirdparty.MetaInitializeHelper
import ai.brireno.medialabads2.ui.sdk.options.DebugOptionsController
import ai.brireno.medialabads2.util.GlobalEventContainer
import ai.brireno.medialabads2.util.BrireNoLog
import ai.brireno.medialabads2.util.SystemClockWrapper
import ai.brireno.medialabads2.util.Util
import ai.brireno.medialabanalytics.BrireNoAnalytics
import ai.brireno.medialabanalytics.UidListener
import android.app.Activity
import android.content.SharedPreferences
import android.util.Log
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.MRAIDPolicy
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

internal class BrireNoAdsSdkManager {

    companion object {
        /**
         * Created once, when the companion object is first loaded, so every instance in the
         * process shares the same value.
         */
        internal val sessionId = UUID.randomUUID().toString()
        /**
         * Only the analytics super-property key for the publisher uid; the stored property key in
         * setPublisherUid is a separate string.
         */
        const val KEY_PUBLISHER_UID = "pub_uid"
        private const val TAG = "BrireNoAdsSdkManager"
    }

    @Inject
    internal lateinit var adActivityProvider: AdActivityProvider

    @Inject
    internal lateinit var adBlockDetector: AdBlockDetector

    @Inject
    internal lateinit var adUnitConfigManager: AdUnitConfigManager

    @Inject
    internal lateinit var adViewPreloadersManager: AdViewPreloadersManager

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var apiManager: ApiManager

    /**
     * One shared callback object whose response and failure lambdas are reassigned on every
     * verifyAppsWithUid call; its isRetrying flag keeps finishInit from running while a retry is
     * still pending.
     */
    @Inject
    internal lateinit var appsVerifyCallback: RetryCallback<AppsVerifyResponse>

    @Inject
    internal lateinit var bidManagerMap: AnaBidManagerMap

    @Inject
    internal lateinit var cmp: Cmp

    @Inject
    internal lateinit var contentUrls: ContentUrls

    @Inject
    internal lateinit var cookieSynchronizer: CookieSynchronizer

    @Inject
    internal lateinit var debugOptionsController: DebugOptionsController

    @Inject
    internal lateinit var deviceInfo: DeviceInfo

    @Inject
    internal lateinit var deviceValidator: DeviceValidator

    @Inject
    lateinit var globalEventContainer: GlobalEventContainer

    @Inject
    internal lateinit var selmeMexIdFetcher: SelmeMexIdFetcher

    @Inject
    internal lateinit var brireNoAnalytics: BrireNoAnalytics

    @Inject
    internal lateinit var metaInitializeHelper: MetaInitializeHelper

    @Inject
    internal lateinit var propertyRepository: PropertyRepository

    @Inject
    internal lateinit var remoteConfigServiceType: RemoteConfigServiceType

    @Inject
    internal lateinit var rootActivityProvider: RootActivityProvider

    @Inject
    internal lateinit var sharedPreferences: SharedPreferences

    @Inject
    internal lateinit var systemClockWrapper: SystemClockWrapper

    @Inject
    internal lateinit var tcfData: TcfData

    @Inject
    internal lateinit var user: User

    @Inject
    internal lateinit var util: Util

    @Inject
    internal lateinit var webUserAgentProvider: WebUserAgentProvider

    /**
     * Volatile because uid, consent and network callbacks read it. Once destroy sets it, it is
     * never cleared here, and resetForTests leaves it unchanged.
     */
    @Volatile
    private var destroyed: Boolean = false

    /**
     * Three states: null while init is pending, true or false once finishInit has run. initialize
     * returns at once when it is not null, and addSdkInitListener replays the stored result.
     */
    internal var initSuccess: Boolean? = null

    private var cohort: String? = null
    private var autoShowCmpForm: Boolean = false
    /**
     * Stays -1 when a failure has no HTTP code, such as an empty uid or a thrown exception.
     */
    private var initErrorCode: Int = -1
    private var initMessage: String? = null
    /**
     * Insertion-ordered, so listeners are notified in the order they were added, and a listener
     * added twice is stored only once.
     */
    private val sdkInitListeners = LinkedHashSet<SdkInitListener>()
    /**
     * compareAndSet lets cmp.initialize run at most once until resetForTests sets it back to
     * false.
     */
    private val cmpInitStarted = AtomicBoolean(false)
    /**
     * Several consent paths call startServicesIfReady; this flag lets only the first call that
     * passes the checks start verification and device setup.
     */
    private var initStarted: Boolean = false
    /**
     * The uid, consent-status and consent-completion listeners are one-shot: each is set to null
     * right after its first callback.
     */
    private var uidListener: BrireNoUidListener? = null
    private var consentStatusListener: ConsentStatusListener? = null
    private var consentCompletionListener: ConsentCompletionListener? = null
    private var requirementSet: RequirementSet? = null
    private var consentStatus: ConsentStatus? = null
    /**
     * Uptime captured in initialize. With initialize at 10000 ms and the form dismissed at 13500
     * ms, handleConsentFormDismissed reports 3500.
     */
    private var initTimeMillis: Long = 0L

    private fun currentActivity(): Activity {
        return rootActivityProvider.activity
    }

    /**
     * Synchronized with initialize and removeSdkInitListener. Once a result exists, the listener
     * is called right away on the caller's thread and is not stored; otherwise it waits for
     * finishInit.
     */
    @Synchronized
    internal fun addSdkInitListener(listener: SdkInitListener) {
        BrireNoLog.v(TAG, "addSdkInitListener - current status: $initSuccess")
        when {
            initSuccess == true -> listener.onInitSucceeded()
            initSuccess == false -> listener.onInitFailed(initErrorCode, initMessage)
            initSuccess == null -> sdkInitListeners.add(listener)
        }
    }

    @Synchronized
    internal fun removeSdkInitListener(listener: SdkInitListener) {
        sdkInitListeners.remove(listener)
    }

    /**
     * Called from the uid callback; the atomic guard keeps a second call from starting the CMP
     * again.
     */
    private fun initCmpSdk() {
        if (!cmpInitStarted.compareAndSet(false, true)) {
            return
        }
        BrireNoLog.v(TAG, "initCmpSdk")
        cmp.initialize(currentActivity(), object : ConsentStatusListener {

            // Stores the requirement set and status for analytics and forwards them once to the
            // caller's status listener.
            override fun onConsentStatusReceived(requirementSet: RequirementSet, status: ConsentStatus) {
                BrireNoLog.v(TAG, "initCmpSdk success - rs: $requirementSet status: $status autoShowCmpForm: $autoShowCmpForm")
                if (requirementSet == RequirementSet.UNKNOWN) {
                    analytics.track("CMP Unknown Requirement Set", null, status.toString())
                }
                this@BrireNoAdsSdkManager.requirementSet = requirementSet
                consentStatus = status
                consentStatusListener?.onConsentStatusReceived(requirementSet, status)
                consentStatusListener = null
                // A REQUIRED status means a form must still be answered, so the completion
                // listener is kept until the form is dismissed or fails.
                if (status != ConsentStatus.REQUIRED) {
                    consentCompletionListener?.onCompleted()
                    consentCompletionListener = null
                }
                // With auto-show on, services wait for the form's outcome. Otherwise services are
                // tried now; if the CMP still blocks ads, they wait for a later
                // showConsentFormIfRequired call.
                if (autoShowCmpForm && status == ConsentStatus.REQUIRED) {
                    BrireNoLog.v(TAG, "initCmpSdk showing consent form")
                    cmp.loadAndShowConsentFormIfRequired(currentActivity(), object : ConsentCompletionListener {
                        override fun onCompleted() {
                            handleConsentFormDismissed()
                        }

                        override fun onConsentFormFailed(code: Int, message: String?) {
                            handleConsentFormFailed(code, message)
                        }
                    })
                } else {
                    startServicesIfReady()
                }
            }

            // The completion listener is not called on this path; startServicesIfReady still runs,
            // and cmp.canRequestAds decides whether ads start.
            override fun onConsentStatusFailed(code: Int, message: String?) {
                BrireNoLog.e(TAG, "initCmpSdk failed - $code: $message")
                analytics.track("CMP Init Error", null, code, cmp.canRequestAds(), null, null, message)
                consentStatusListener?.onConsentStatusFailed(code, message)
                consentStatusListener = null
                startServicesIfReady()
            }
        })
    }

    /**
     * The uid comes back asynchronously from the analytics library and is ignored after destroy.
     * An empty uid ends init as a failure with code -1 and message "empty uid" and skips the CMP.
     * The uid listener gets the value in both cases.
     */
    private fun fetchUid() {
        brireNoAnalytics.getUid(object : UidListener {
            override fun onUidReady(uid: String) {
                if (destroyed) {
                    return
                }
                user.uid = uid
                if (uid.isNotEmpty()) {
                    analytics.track("ANA Session Init Started")
                    initCmpSdk()
                } else {
                    finishInit(false, message = "empty uid")
                }
                uidListener?.onUidReady(user.uid)
                uidListener = null
            }
        })
    }

    /**
     * Tears down the ad-unit, preloader and bid managers and then marks the manager destroyed. It
     * leaves init listeners and initSuccess unchanged.
     */
    internal fun destroy(activityName: String) {
        if (!::adUnitConfigManager.isInitialized) {
            // SDK was not initialized
            return
        }
        BrireNoLog.v(TAG, "destroy")
        analytics.track("SDK Manager Destroyed", null, null, activityName)
        adUnitConfigManager.destroy()
        adViewPreloadersManager.destroy()
        bidManagerMap.destroy()
        destroyed = true
    }

    /**
     * Shared end point for every consent outcome. It logs a blocked-ads event on every call where
     * the CMP refuses ad requests.
     */
    private fun startServicesIfReady() {
        if (destroyed) {
            return
        }
        val uid = user.uid
        if (!cmp.canRequestAds()) {
            analytics.track("CMP Blocked Ads Init", null, requirementSet, consentStatus, null, null, autoShowCmpForm.toString())
        }
        // Runs only when all three hold: ads allowed, a uid known, and no earlier start. It then
        // verifies the app and initializes the Meta helper, device info and location cache with
        // the current root activity.
        if (cmp.canRequestAds() && uid != null && !initStarted) {
            initStarted = true
            verifyAppsWithUid(uid)
            metaInitializeHelper.initialize(currentActivity())
            deviceInfo.init(currentActivity(), sharedPreferences)
            util.warmLocationCache(currentActivity())
        }
    }

    /**
     * Resets the CMP's own stored status; resetForTests does not touch it.
     */
    internal fun resetCmpStatusForTests() {
        cmp.resetStatusForTests(currentActivity())
    }

    /**
     * Puts init back in the pending state so initialize can run again. It leaves the destroyed
     * flag, the User fields and stored preferences unchanged.
     */
    internal fun resetForTests() {
        initSuccess = null
        cmpInitStarted.set(false)
        initStarted = false
        autoShowCmpForm = false
        initErrorCode = -1
        initMessage = null
        sdkInitListeners.clear()
        requirementSet = null
        consentStatus = null
    }

    internal fun setAppContentUrls(urls: List<String>?) {
        contentUrls.urls = urls
    }

    internal fun setCurrentContentUrl(currentContentUrl: String?) {
        contentUrls.currentContentUrl = currentContentUrl
    }

    /**
     * Stores the id under its own property key and mirrors it on User. A null id removes the
     * analytics super property instead of setting it.
     */
    internal fun setPublisherUid(id: String?) {
        propertyRepository.saveProperty("ai.brireno.pub_uid", id)
        user.publisherUid = id
        if (id != null) {
            analytics.addSuperProperty(KEY_PUBLISHER_UID, id)
        } else {
            analytics.removeSuperProperty(KEY_PUBLISHER_UID)
        }
    }

    /**
     * Ages of zero or less mean clear. For example, 25 is stored as "25", while 0 or -1 removes
     * the stored key and sets user.age to null.
     */
    internal fun setUserAge(age: Int) {
        if (age > 0) {
            saveStringPreference("ai.brireno.age", age.toString())
            user.age = age
        } else {
            user.age = null
            removeSharedPreference("ai.brireno.age")
        }
    }

    /**
     * For a non-null email, the value is assigned and persisted before the SelmeMex fetcher is
     * told the identifier changed.
     */
    internal fun setUserEmail(email: String?) {
        if (email != null) {
            user.email = email
            saveStringPreference("ai.brireno.email_address", email)
            selmeMexIdFetcher.onIdentifierChanged()
        } else {
            // Clearing the email also disposes the SelmeMex fetcher. A non-null email instead asks
            // it to refresh.
            selmeMexIdFetcher.dispose()
            user.email = null
            removeSharedPreference("ai.brireno.email_address")
        }
    }

    /**
     * Stored as the enum's toString value; unlike the other setters, there is no clearing branch.
     */
    internal fun setUserGender(gender: UserGender) {
        saveStringPreference("ai.brireno.gender", gender.toString())
        user.gender = gender
    }

    internal fun setUserPhone(phone: String?) {
        if (phone != null) {
            user.phone = phone
            saveStringPreference("ai.brireno.phone_number", phone)
        } else {
            user.phone = null
            removeSharedPreference("ai.brireno.phone_number")
        }
    }

    internal fun shouldAllowUserInitiatedConsentUpdate(): Boolean {
        return cmp.shouldAllowUserInitiatedConsentUpdate()
    }

    /**
     * Wraps the caller's listener: on completion it forwards the result and then tries to start
     * services. On failure it only forwards the error and does not retry. The stored completion
     * listener and the prompt analytics are not used here.
     */
    internal fun showConsentFormIfRequired(
        activity: Activity,
        consentCompletionListener: ConsentCompletionListener? = null
    ) {
        cmp.loadAndShowConsentFormIfRequired(activity, object : ConsentCompletionListener {
            override fun onCompleted() {
                consentCompletionListener?.onCompleted()
                startServicesIfReady()
            }

            override fun onConsentFormFailed(code: Int, message: String?) {
                consentCompletionListener?.onConsentFormFailed(code, message)
            }
        })
    }

    /**
     * Same wrapping as showConsentFormIfRequired. If services already started, the following
     * startServicesIfReady call does nothing because initStarted is true.
     */
    internal fun showUserInitiatedConsentUpdateForm(
        activity: Activity,
        consentCompletionListener: ConsentCompletionListener? = null
    ) {
        cmp.showUserInitiatedConsentUpdateForm(activity, object : ConsentCompletionListener {
            override fun onCompleted() {
                consentCompletionListener?.onCompleted()
                startServicesIfReady()
            }

            override fun onConsentFormFailed(code: Int, message: String?) {
                consentCompletionListener?.onConsentFormFailed(code, message)
            }
        })
    }

    /**
     * Runs after the auto-shown form closes and reads the CMP's current status, which the form may
     * have changed. REQUIRED or UNKNOWN after dismissal gets its own analytics event. Services are
     * still tried; they stay blocked if ads are not allowed.
     */
    private fun handleConsentFormDismissed() {
        BrireNoLog.v(TAG, "handleConsentFormDismissed")
        val elapsedMillis = systemClockWrapper.elapsedRealtime() - initTimeMillis
        val updatedStatus = cmp.consentStatus
        BrireNoLog.v(TAG, "Consent form dismissed. elapsedMillisSinceInit = $elapsedMillis. updatedStatus = $updatedStatus")
        analytics.track("CMP Prompt Displayed", null, null, null, null, null, null, null, null, elapsedMillis)
        if (updatedStatus == ConsentStatus.REQUIRED) {
            analytics.track("CMP Prompt Invalid Dismissal")
        } else if (updatedStatus == ConsentStatus.UNKNOWN) {
            analytics.track("CMP Unknown State After Prompt")
        }
        consentCompletionListener?.onCompleted()
        consentCompletionListener = null
        startServicesIfReady()
    }

    /**
     * Logs the error with the CMP's current ad permission, tells the stored completion listener,
     * and still tries to start services in case the CMP allows ads anyway.
     */
    private fun handleConsentFormFailed(code: Int, message: String?) {
        BrireNoLog.v(TAG, "handleConsentFormFailed - $code: $message")
        analytics.track("CMP Prompt Error", null, code, cmp.canRequestAds(), null, null, message)
        consentCompletionListener?.onConsentFormFailed(code, message)
        consentCompletionListener = null
        startServicesIfReady()
    }

    /**
     * Synchronized, and a no-op once a result exists. Listeners are stored before fetchUid so the
     * asynchronous uid and consent callbacks find them.
     */
    @Synchronized
    @JvmOverloads
    internal fun initialize(
        autoShowCmpForm: Boolean = false,
        cohort: String?,
        sdkListeners: HashSet<SdkInitListener> = HashSet(),
        uidListener: BrireNoUidListener? = null,
        consentStatusListener: ConsentStatusListener? = null,
        consentCompletionListener: ConsentCompletionListener? = null
    ) {
        if (initSuccess != null) {
            // Already initialized - skip
            return
        }

        // The ad-block check runs first, before any early work that depends on the uid.
        adBlockDetector.checkForAdBlocker()

        // Baseline for the elapsed time reported when the consent form is dismissed.
        initTimeMillis = systemClockWrapper.elapsedRealtime()

        // Inject dependencies here instead of through the constructor.
        Dagger.sdkComponent.inject(cookieSynchronizer)
        // Read in initCmpSdk's status callback to decide whether a REQUIRED status opens the form
        // automatically.
        this.autoShowCmpForm = autoShowCmpForm

        // A non-blank cohort from debug options overrides the cohort provided in initialize.
        this.cohort = debugOptionsController.cohort?.takeIf { it.isNotBlank() } ?: cohort
        BrireNoLog.v(TAG, "cohort = " + this.cohort)

        // initSuccess is null at this point, so each listener is queued rather than called.
        sdkListeners.forEach {
            addSdkInitListener(it)
        }

        this.uidListener = uidListener
        this.consentStatusListener = consentStatusListener
        this.consentCompletionListener = consentCompletionListener

        // Starts the asynchronous chain: uid, then CMP, then services. The activity name is
        // tracked without waiting for it.
        fetchUid()
        analytics.track("SDK Manager Initialized", null, null, currentActivity().javaClass.simpleName)
    }

    /**
     * apply writes to disk asynchronously. The in-memory preferences change at once.
     */
    private fun removeSharedPreference(key: String) {
        val editor = sharedPreferences.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * Sends uid, publisher uid, cohort and TCF consent data to apps-verify only after the user
     * agent is ready. The SelmeMex fetch starts right after the call is queued, whatever the
     * call's outcome.
     */
    private fun verifyAppsWithUid(uid: String) {
        user.uid = uid
        runAfterUserAgent {
            val call = apiManager.appsVerify(
                uid,
                user.publisherUid,
                cohort,
                tcfData.encodedConsentString,
                tcfData.requirementSet.value
            )
            // A failure ends init only when no retry is pending and the manager is not destroyed.
            // The throwable's message becomes the init message.
            appsVerifyCallback.onFailureCallback = { _, t ->
                if (!appsVerifyCallback.isRetrying && !destroyed) {
                    finishInit(false, throwable = t)
                }
            }
            // The response callback returns early after destroy, so a late response does not
            // configure torn-down managers.
            appsVerifyCallback.onResponseCallback = doOnResponse@{ _, response ->
                if (destroyed) {
                    return@doOnResponse
                }

                val responseBody = response.body()
                // A 2xx response with a body applies config in order: partner SDKs, session stats,
                // ad units, base URL, optional cookie and load-window overrides (only when
                // present), cookie sync, device validation and features. finishInit(true) runs
                // last, so listeners see the configured state.
                if (response.isSuccessful) {
                    if (responseBody != null) {
                        applyPartnerConfigs(responseBody)

                        val adUnits = responseBody.adUnits

                        analytics.calculateLastSessionStats(adUnits)
                        adUnitConfigManager.processAdUnits(rootActivityProvider, adActivityProvider, adUnits)

                        adUnitConfigManager.baseUrl = responseBody.baseUrl
                        responseBody.acceptThirdPartyCookies?.let {
                            adUnitConfigManager.acceptThirdPartyCookies = it
                        }
                        responseBody.adLoadTimeWindowMillis?.let {
                            AdsVisibilityTracker.adLoadTimeWindowMillis = it
                        }

                        cookieSynchronizer.synchronize(responseBody.cookieSyncUrls)

                        deviceValidator.initialize(responseBody.deviceValidationResponse)

                        responseBody.features?.let { featureResponses ->
                            remoteConfigServiceType.setFeatures(featureResponses.mapNotNull { it.toDomain() })
                        }

                        finishInit(true, null, null, null)
                    } else {
                        // A 2xx response with an empty body counts as a failure with its HTTP code
                        // and message, unless a retry is pending.
                        BrireNoLog.e(TAG, "appsVerify response: ${response.code()} - empty body")
                        if (!appsVerifyCallback.isRetrying) {
                            finishInit(false, response.code(), response.message(), null)
                        }
                    }
                } else {
                    if (!appsVerifyCallback.isRetrying) {
                        finishInit(false, response.code(), response.message(), null)
                    }
                }
            }
            // Asynchronous; the results arrive through the lambdas assigned above.
            call.enqueue(appsVerifyCallback)

            selmeMexIdFetcher.fetchSelmeMexData()
        }
    }

    /**
     * Defers the block until the provider reports a user agent. The agent value itself is not
     * passed on.
     */
    private fun runAfterUserAgent(block: () -> Unit) {
        webUserAgentProvider.getUserAgent {
            block()
        }
    }

    /**
     * Only the AMAZON partner is configured; any other key only logs an error. Registration
     * happens only when that partner's config has a string "id".
     */
    private fun applyPartnerConfigs(appsVerifyResponse: AppsVerifyResponse) {
        appsVerifyResponse.getSdkPartnerConfigs().keys.forEach { partner ->
            when (partner) {
                SdkPartner.AMAZON -> {
                    appsVerifyResponse.getSdkPartnerConfigs()[partner]?.get("id")?.asString?.let { apsAppId ->
                        AdRegistration.getInstance(apsAppId, currentActivity())
                        AdRegistration.useGeoLocation(true)
                        // For example, if the "singleton" unit's adServer resolves to DFP, the DFP
                        // MRAID policy and Google Ad Manager network info are set. APPLOVIN
                        // selects MAX, and any other value leaves the network info unset.
                        val adServer = resolveAdServer(appsVerifyResponse.adUnits)
                        when (adServer) {
                            AdServer.DFP -> {
                                AdRegistration.setMRAIDPolicy(MRAIDPolicy.DFP)
                                AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.GOOGLE_AD_MANAGER))
                            }
                            AdServer.APPLOVIN -> AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.MAX))
                            else -> {
                                // Do nothing
                            }
                        }

                        // Test mode and logging are on only when this preference is true; a
                        // missing key counts as false.
                        val apsTestEnabled = sharedPreferences.getBoolean("ai.brireno.apstst", false)
                        if (apsTestEnabled) {
                            Log.v(TAG, "Enabling APS test mode")
                            AdRegistration.enableTesting(true)
                            AdRegistration.enableLogging(true)
                        }
                    }
                }
                else -> {
                    BrireNoLog.e(TAG, "Unknown SDK partner")
                }
            }
        }
    }

    /**
     * Picks the unit by priority: "singleton", then "feed", then the first value in map order. A
     * null map gives NONE. For {"feed", "banner"}, the feed unit's adServer is used.
     */
    private fun resolveAdServer(adUnits: Map<String, AdUnit>?): AdServer {
        return adUnits?.let {
            when {
                adUnits.containsKey("singleton") -> AdServer.fromString(adUnits["singleton"]?.adServer)
                adUnits.containsKey("feed") -> AdServer.fromString(adUnits["feed"]?.adServer)
                else -> AdServer.fromString(adUnits.values.first()?.adServer)
            }
        } ?: AdServer.NONE
    }

    /**
     * Records the outcome, notifies each queued listener and then clears the queue, so listeners
     * added later are answered by addSdkInitListener's replay. For example, HTTP 500 gives code
     * 500, while IOException("timeout") gives -1 and "timeout".
     */
    private fun finishInit(success: Boolean, code: Int? = null, message: String? = null, throwable: Throwable? = null) {
        this.initErrorCode = code ?: -1
        this.initMessage = message ?: throwable?.message
        this.initSuccess = success
        BrireNoLog.v(TAG, "finishInit - success: $success, code: $code, message: $initMessage")
        sdkInitListeners.forEach {
            BrireNoLog.v(TAG, "finishInit - calling adServerListener")
            if (success) {
                it.onInitSucceeded()
            } else {
                it.onInitFailed(initErrorCode, initMessage)
            }
        }
        sdkInitListeners.clear()
        if (success) {
            analytics.track("ANA Session Init Succeeded")
        } else {
            // A thrown exception is tracked by its class name. Other failures are tracked with the
            // code and the original message argument.
            if (throwable != null) {
                analytics.track("ANA Session Init Exception", null, throwable.javaClass.name)
            } else {
                analytics.track("ANA Session Init Failed", null, initErrorCode, message)
            }
        }
    }

    /**
     * Same asynchronous apply as removeSharedPreference, used by the user setters.
     */
    private fun saveStringPreference(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }
}
