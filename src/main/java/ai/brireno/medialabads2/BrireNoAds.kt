package ai.brireno.medialabads2

import ai.brireno.medialabads2.analytics.AdRevenueListener
import ai.brireno.medialabads2.cmp.ConsentCompletionListener
import ai.brireno.medialabads2.cmp.ConsentStatusListener
import ai.brireno.medialabads2.cmp.TcfData
import ai.brireno.medialabads2.data.UserGender
import ai.brireno.medialabads2.data.UserProperties
import ai.brireno.medialabads2.di.AdActivityProvider
import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.di.DaggerSdkComponent
import ai.brireno.medialabads2.di.RootActivityProvider
import ai.brireno.medialabads2.di.SdkModule
import ai.brireno.medialabads2.util.BrireNoLog
import ai.brireno.medialabads2.util.Util

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.activity.ComponentActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Suppress("KDocUnresolvedReference")
open class BrireNoAds {
    companion object {
        internal const val KEY_APS_TEST = "ai.brireno.apstst"

        @JvmField
        val instance = BrireNoAds()

        @JvmStatic
        fun getInstance(): BrireNoAds = instance

        @JvmStatic
        fun isVendorAllowed(context: Context, vendorId: Int): Boolean {
            return TcfData(context).isVendorAllowed(vendorId)
        }

        /**
         * A null activity means the root activity is gone, so everything is torn down. A later
         * non-null activity builds a fresh manager through initializeOnMainThread.
         */
        private fun onRootActivityChanged(brireNoAds: BrireNoAds, activity: Activity?) {
            if (activity == null) {
                brireNoAds.destroy()
                return
            }
            Log.v("BrireNoAds", "Initializing with rootActivity: $activity")
            // Both providers must hold the activity before initializeOnMainThread, because the
            // manager it builds is injected from the component that holds these same provider
            // objects.
            brireNoAds.rootActivityProvider.setActivity(activity)
            brireNoAds.adActivityProvider.setActivity(activity)
            brireNoAds.initializeOnMainThread()
        }
    }

    /*
      MARK: - Initialization
    */

    private var initialized = false

    internal var brireNoAdsSdkManager: BrireNoAdsSdkManager? = null

    internal var adRevenueListener: AdRevenueListener? = null

    private var autoShowPrivacyConsent = false
    private var cohort: String? = null
    private var uidListener : BrireNoUidListener? = null
    private var consentStatusListener: ConsentStatusListener? = null
    private var consentCompletionListener: ConsentCompletionListener? = null
    private var eventListener: EventListener? = null
    private val sdkInitListeners: HashSet<SdkInitListener> = HashSet()

    private val rootActivityProviderLazy = lazy { RootActivityProvider() }
    private val adActivityProviderLazy = lazy { AdActivityProvider() }
    private val adActivityRegistryLazy = lazy { AdActivityRegistry() }

    internal val rootActivityProvider: RootActivityProvider
        get() {
            return rootActivityProviderLazy.value
        }

    internal val adActivityProvider: AdActivityProvider
        get() {
            return adActivityProviderLazy.value
        }

    internal val adActivityRegistry: AdActivityRegistry
        get() {
            return adActivityRegistryLazy.value
        }

    private var userProperties: UserProperties = UserProperties()

    internal fun initializeSdkComponent(context: Context) = initDagger(context.applicationContext, eventListener)

    private fun initDagger(
        appContext: Context,
        eventListener: EventListener?,
    ) {
        // The component is built once per process. A later initialize call with a different
        // eventListener does not replace the one captured here.
        if (!Dagger.isInitialized) {
            val deviceUserAgent = System.getProperty("http.agent")
            var appVersion: String? = null
            try {
                val pm = appContext.packageManager
                appVersion = pm.getPackageInfo(appContext.packageName, 0).versionName
            } catch (e: Exception) {
                Log.e("BrireNoAds", "Error getting package version: $e");
            }
            val module = SdkModule(
                appContext = appContext,
                rootActivityProvider = rootActivityProvider,
                adActivityProvider = adActivityProvider,
                adActivityRegistry = adActivityRegistry,
                appId = appContext.packageName,
                appVersion = appVersion ?: "0.0.0",
                deviceUserAgent = deviceUserAgent,
                eventListener = eventListener,
            )
            val component = DaggerSdkComponent.builder().sdkModule(module).build()
            Dagger.sdkComponent = component
        }
    }

    /**
     * Only one revenue listener is kept; each call replaces the previous one.
     */
    fun addRevenueListener(adRevenueListener: AdRevenueListener) {
        this.adRevenueListener = adRevenueListener
    }

    /**
     * Adds a listener for notification of the SDK initialization state
     */
    @Synchronized fun addSdkInitListener(listener: SdkInitListener) {
        if (Util.isBelowMinSdkVersion()) {
            return
        }
        // A HashSet, so adding the same listener twice keeps one entry. It is also forwarded to a
        // live manager so it hears about an init that is already underway.
        sdkInitListeners.add(listener)
        brireNoAdsSdkManager?.addSdkInitListener(listener)
    }

    /*
      MARK: - Helpers
    */

    internal fun initializeOnMainThread() {
        // Main.immediate runs in place when already on the main thread, so runBlocking there does
        // not wait on itself. From another thread, the caller blocks until the main-thread work
        // finishes.
        runBlocking {
            withContext(Dispatchers.Main.immediate) {
                if (brireNoAdsSdkManager == null) {
                    Log.v(
                        "BrireNoAds",
                        "Initializing BrireNoAds2 - v17.7.0"
                    )

                    // Only logs; initialization continues without a way to learn that consent is
                    // required.
                    if (!autoShowPrivacyConsent && consentStatusListener == null) {
                        Log.e("BrireNoAds", "If autoShowPrivacyConsent = false, you must pass a ConsentStatusListener implementation then call showConsentFormIfRequired() if the listener reports ConsentStatus.REQUIRED")
                    }

                    brireNoAdsSdkManager = BrireNoAdsSdkManager().also { sdkManager ->
                        // hydrate sdkManager with Dagger
                        Dagger.sdkComponent.inject(sdkManager)
                        // Values set before a manager existed are applied here, then the buffer is
                        // replaced so later setter calls go straight to the manager.
                        with(UserProperties) { userProperties.setProps(sdkManager) }
                        userProperties = UserProperties()
                        // The same set is handed over, and it outlives destroy, so init listeners
                        // carry over to any later manager.
                        sdkManager.initialize(autoShowPrivacyConsent, cohort, sdkInitListeners, uidListener,  consentStatusListener, consentCompletionListener)
                    }
                    initialized = true
                } else {
                    Log.d("BrireNoAds", "initialized already called")
                }
            }
        }
    }

    /**
     * Indicates whether we are initialized AND the SDK initialization process has completed & passed
     */
    fun isInitializationComplete() : Boolean {
        return (initialized && instance.brireNoAdsSdkManager?.initSuccess == true)
    }

    /**
     * Indicates whether we are initialized (though SDK initialization may still be underway)
     */
    fun isInitialized() : Boolean {
        return initialized
    }

    /**
     * Registers [activity] with the ad activity registry.
     *
     * @param activity the [ComponentActivity] to register
     */
    fun registerAdActivity(activity: ComponentActivity) {
        adActivityRegistry.registerAdActivity(activity)
    }

    @Synchronized fun removeSdkInitListener(listener: SdkInitListener) {
        brireNoAdsSdkManager?.removeSdkInitListener(listener)
        sdkInitListeners.remove(listener)
    }

    /**
     * Facilitates testing
     */
    fun resetCmpStatusForTests() {
        if (brireNoAdsSdkManager == null) {
            Log.e("BrireNoAds", "Must call initialize first")
            return
        }
        brireNoAdsSdkManager?.resetCmpStatusForTests()
    }

    /**
     * Flag so we can more easily simulate object initializations
     */
    internal fun setInitializedForTests(isInitialized: Boolean) {
        initialized = isInitialized
    }

    /**
     * Allows passing a list of URLs representing content on the current page.
     *
     * @param urls a list of URLs relevant to the content you're displaying
     */
    fun setAppContentUrls(urls: List<String>?) {
        // With no manager yet, the value is buffered in userProperties and applied when the
        // manager is created.
        brireNoAdsSdkManager?.setAppContentUrls(urls)
            ?: run {
                userProperties.appUrls = urls
            }
    }
    /**
     * Allows passing the URL (or other unique identifier) for the specific content you are displaying.
     *
     * @param currentContentUrl a URL or other unique identifier for the content you're displaying
     */
    fun setCurrentContentUrl(currentContentUrl: String?) {
        brireNoAdsSdkManager?.setCurrentContentUrl(currentContentUrl)
            ?: run {
                userProperties.currentContentUrl = currentContentUrl
            }
    }

    fun setUserAge(age: Int) {
        brireNoAdsSdkManager?.setUserAge(age)
            ?: run {
                userProperties.age = age
            }
    }

    fun setUserEmail(email: String?) {
        brireNoAdsSdkManager?.setUserEmail(email) ?: run {
            userProperties.email = email
        }
    }

    fun setUserGender(gender: UserGender) {
        brireNoAdsSdkManager?.setUserGender(gender)
            ?: run {
                userProperties.gender = gender
            }
    }

    fun setUserId(id: String?) {
        brireNoAdsSdkManager?.setPublisherUid(id)
            ?: run {
                userProperties.publisherUid = id
            }
    }

    /**
     * Allows passing the user's phone number
     *
     * @param phoneNumber the user's phone number
     */
    fun setUserPhone(phoneNumber: String?) {
        brireNoAdsSdkManager?.setUserPhone(phoneNumber)
            ?: run {
                userProperties.phone = phoneNumber
            }
    }

    /**
     * Indicates whether a user-initiated consent update may be shown via
     * [showUserInitiatedConsentUpdateForm]. Returns *false* if the SDK has not been initialized.
     */
    open fun shouldAllowUserInitiatedConsentUpdate() : Boolean {
        return brireNoAdsSdkManager?.shouldAllowUserInitiatedConsentUpdate() ?: run {
            Log.e("BrireNoAds", "Must call initialize first")
            false
        }
    }

    /**
     * Fires the CMP consent popup immediately if required
     *
     * Logs an error and does nothing if the SDK has not been initialized (see [initialize]).
     */
    open fun showConsentFormIfRequired(activity: Activity, consentFormListener: ConsentCompletionListener? = null) {
        if (brireNoAdsSdkManager == null) {
            Log.e("BrireNoAds", "Must call initialize first")
            return
        }
        brireNoAdsSdkManager?.showConsentFormIfRequired(activity, consentFormListener)
    }

    /**
     * Shows the CMP consent form for user consent modification
     */
    open fun showUserInitiatedConsentUpdateForm(
        activity: Activity,
        consentFormListener: ConsentCompletionListener? = null
    ) {
        if (brireNoAdsSdkManager == null) {
            Log.e("BrireNoAds", "Must call initialize first" )
            return
        }
        brireNoAdsSdkManager?.showUserInitiatedConsentUpdateForm(
            activity,
            consentFormListener
        )
    }

    @JvmOverloads
    @Synchronized fun initialize(
        context: Context,
        autoShowPrivacyConsent: Boolean = true,
        cohort: String? = null,
        sdkListener: SdkInitListener? = null,
        uidListener: BrireNoUidListener? = null,
        consentStatusListener: ConsentStatusListener? = null,
        consentCompletionListener: ConsentCompletionListener? = null,
        eventListener: EventListener? = null,
    ) {
        if (Util.isBelowMinSdkVersion()) {
            return
        }
        this.autoShowPrivacyConsent = autoShowPrivacyConsent
        this.cohort = cohort
        sdkListener?.let { sdkInitListeners.add(it) }
        this.uidListener = uidListener
        this.consentStatusListener = consentStatusListener
        this.consentCompletionListener = consentCompletionListener
        this.eventListener = eventListener
        runBlocking {
            withContext(Dispatchers.Main.immediate) {
                initDagger(
                    appContext = context.applicationContext,
                    eventListener = eventListener,
                )

                // Creates no manager itself. The manager is built only when the registry reports a
                // root activity, so isInitialized() stays false until then.
                adActivityRegistry.addRootListener { activity: Activity? ->
                    onRootActivityChanged(
                        this@BrireNoAds,
                        activity
                    )
                }
            }
        }
    }

    // Releases the SDK manager; called when the root activity goes away.
    internal fun destroy() {
        BrireNoLog.v("BrireNoAds", "destroy")
        // The initialize arguments are kept, so a manager rebuilt for a later root activity runs
        // with the same consent setting, cohort and listeners.
        // Must run before the provider is cleared below, since the root activity's class name is
        // read from it.
        brireNoAdsSdkManager?.destroy(rootActivityProvider.activity.javaClass.simpleName)
        brireNoAdsSdkManager = null
        rootActivityProvider.setActivity(null)
        adActivityProvider.setActivity(null)
        initialized = false
        // sdkInitListeners is not cleared, so these listeners get onDestroyed now and stay
        // registered for the next manager.
        for (listener in sdkInitListeners) {
            listener.onDestroyed()
        }
    }
}
