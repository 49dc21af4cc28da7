/*
 * Decides whether an activity-starting intent may run, blocking launches whose captured call stack
 * passes through an ads SDK without a recent ad click. onAllowed is the entry point: it stores a
 * fresh stack trace, then tries whitelists, stack contents, fullscreen-ad state and recent clicks
 * in a fixed order, and either runs the caller's action or tracks the intent as blocked. While a
 * fullscreen ad is shown, an unresolved intent is parked with its action and a timeout is posted
 * on the main handler; notifyFullscreenAdClicked re-evaluates it, and the timeout drops it. The
 * notify methods keep the fullscreen flags that these checks read. Remote config can replace the
 * SDK package list or turn blocking off, in which case blocked intents are still tracked but their
 * actions run.
 */
package ai.brireno.medialabads2.maliciousadblockers

import ai.brireno.medialabads2.BrireNoAds
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.banners.internal.ClickHandler
import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.remoteconfig.RemoteConfigServiceType
import ai.brireno.medialabads2.util.BrireNoLog
import ai.brireno.medialabads2.util.StackTraceProvider

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.gson.JsonObject

import javax.inject.Inject
import javax.inject.Named

/**
 * Lazily created singleton; most mutable state below is read and written under this instance's
 * monitor, shared by the synchronized methods and the handler callbacks.
 */
class RedirectBlocker {

    companion object {
        /**
         * Feature key read by updateFromRemoteConfig: its enabled flag drives blockingEnabled and
         * its string value is a comma-separated package list.
         */
        const val REMOTE_CONFIG_KEY = "redirect_blocker_package_list"

        /**
         * Volatile so the unsynchronized first read in getInstance sees an instance fully
         * published by another thread.
         */
        @Volatile
        private var instance: RedirectBlocker? = null

        @JvmStatic
        fun getInstance(): RedirectBlocker? {
            // Returns null until BrireNoAds finishes initialization, and nothing is cached in
            // that case, so a later call can still create the instance.
            return instance ?: synchronized(this) {
                if (!BrireNoAds.getInstance().isInitializationComplete()) {
                    Log.e("RedirectBlocker", "RedirectBlocker not ready")
                    return null
                }
                // Checked again inside the lock so two threads that both saw null do not create
                // two instances.
                instance ?: RedirectBlocker().also {
                    instance = it
                }
            }
        }

        /**
         * Used both as how long fullscreenAdWillDisplay stays set after a notification and as how
         * long a deferred intent waits for a fullscreen click.
         */
        internal const val FULLSCREEN_AD_DISPLAY_WINDOW_MS = 2000L

        /**
         * Runs on the handler FULLSCREEN_AD_DISPLAY_WINDOW_MS after a deferral. If no fullscreen
         * click claimed the pending intent by then, it is tracked as blocked and dropped. Its
         * action runs only when blocking is disabled by remote config.
         */
        private fun onFullscreenClickTimeout(blocker: RedirectBlocker) {
            BrireNoLog.d("RedirectBlocker", "No fullscreen ad click received. Blocking intent.")
            blocker.analytics.track("Fullscreen Ad Click Timed Out")
            synchronized(blocker) {
                // Goes through the duplicate check, so an intent that was already tracked last is
                // not reported twice.
                blocker.pendingIntent?.let { blocker.trackBlockedIntent(it) }
                if (!blocker.blockingEnabled) {
                    blocker.pendingIntentAction?.let { blocker.runAllowedAction(it) }
                }
                // Cleared under the lock so a click arriving after the timeout finds nothing to
                // release.
                blocker.pendingIntent = null
                blocker.pendingIntentAction = null
            }
        }

        /**
         * Posted once per will-display notification and never cancelled, so with notifications at
         * 0 ms and 1500 ms the flag clears at 2000 ms, only 500 ms after the second.
         */
        private fun clearFullscreenWillDisplay(blocker: RedirectBlocker) {
            synchronized(blocker) {
                blocker.run {
                    fullscreenAdWillDisplay = false
                }
            }
        }
    }

    @Inject
    internal lateinit var stackTraceProvider: StackTraceProvider
    @Inject
    @Named("app_id")
    internal lateinit var appId: String

    /**
     * First two dot segments of appId, e.g. "com.example.app" gives "com.example"; an id with no
     * dot, such as "myapp", is used whole. Lazy because appId is only set once injection in init
     * has run.
     */
    private val appPackagePrefix by lazy {
        appId.split(".")
            .takeIf { it.size >= 2 }
            ?.let { "${it[0]}.${it[1]}" }
            ?: appId
    }
    @Inject
    @Named("main_handler")
    internal lateinit var handler: Handler
    @Inject
    internal lateinit var remoteConfig: RemoteConfigServiceType
    /**
     * Set by notifyFullscreenAdWillDisplay and cleared by the posted callback;
     * isFullscreenAdIntent and trackAllowedIntent read it.
     */
    private var fullscreenAdWillDisplay = false
    /**
     * When true, an intent that no earlier check allowed is deferred instead of blocked.
     */
    private var fullscreenAdDisplayed = false
    /**
     * Set together with pendingIntentAction by deferPendingIntent and cleared together everywhere
     * else; at most one intent waits at a time.
     */
    private var pendingIntent: Intent? = null
    private var pendingIntentAction: (() -> Unit)? = null

    /**
     * A null action also counts as non-VIEW.
     */
    fun isNonViewAction(intent: Intent): Boolean {
        return intent.action != Intent.ACTION_VIEW
    }

    @Synchronized
    fun updateFromRemoteConfig() {
        // A missing feature leaves both the flag and the package list unchanged.
        remoteConfig.getFeature(REMOTE_CONFIG_KEY)?.also {
            blockingEnabled = it.enabled
            Log.e("RedirectBlocker", "updateFromRemoteConfig - enabled: $blockingEnabled")
            it.valueString?.let { packageList ->
                val newPackageNames = packageList.split(",")
                BrireNoLog.v("RedirectBlocker", "updateFromRemoteConfig - before: $adsSdkPackages")
                // Replaces the whole set, dropping any packages added earlier through
                // addAdsSdkPackageNames.
                adsSdkPackages.clear()
                adsSdkPackages.addAll(newPackageNames)
                BrireNoLog.v("RedirectBlocker", "updateFromRemoteConfig - after: $adsSdkPackages")
            }
        }
    }

    @Inject
    internal lateinit var analytics: Analytics
    /**
     * Shared by trackBlockedIntent and trackAllowedIntent, so an intent tracked by one is also a
     * duplicate for the other.
     */
    private var lastIntent: Intent? = null

    @Synchronized
    fun addAdsSdkPackageNames(packages: List<String>) {
        // The set ignores names already present.
        adsSdkPackages.addAll(packages)
    }

    @Synchronized
    fun addWhiteListedUriHosts(hosts: List<String>) {
        whitelistedUriHosts.addAll(hosts)
    }

    @Synchronized
    fun addWhitelistedComponentClassNames(components: List<String>) {
        whitelistedComponentClassNames.addAll(components)
    }

    /**
     * Captured at the start of each onAllowed; stackHasAdsSdk and the JSON trace both read it, so
     * they always describe the latest call. Null before the first call.
     */
    private var stackTrace: List<StackTraceElement>? = null

    fun isWhitelistedIntent(intent: Intent): Boolean {
        // An intent is whitelisted either by being a WhiteListedIntent or by carrying the
        // "ai.brireno.whitelist" extra set to true.
        return (intent is WhiteListedIntent ||
                intent.getBooleanExtra("ai.brireno.whitelist", false))
    }

    /**
     * Defaults to true; when remote config disables it, blocked intents are still tracked but
     * their actions run anyway.
     */
    private var blockingEnabled = true

    fun hasWhitelistedHost(intent: Intent): Boolean {
        val host = intent.data?.host
        host?.let {
            whitelistedUriHosts.forEach { hostContents ->
                if (it.contains(hostContents)) {
                    return true
                }
            }
        }
        return false
    }

    private val whitelistedUriHosts: MutableSet<String> = mutableSetOf(
        "adssettings.google.com",
    )

    /**
     * Matched against the intent's full component class name, not as prefixes.
     */
    private val whitelistedComponentClassNames = mutableListOf(
        "com.applovin.mediation.MaxDebuggerActivity",
        "com.mbridge.msdk.reward.player.MBRewardVideoActivity",
    )

    /**
     * Used only when summarizing the trace, to skip framework frames; "com.google." also covers
     * ads SDK frames, which isAdsSdkStackElement keeps.
     */
    private val systemPackagePrefixes = setOf(
        "android.",
        "androidx.",
        "com.android.",
        "com.google.",
        "java.",
        "dalvik.",
    )

    /**
     * Inside onAllowed this branch is reached only after stackHasAdsSdk returned true, so it
     * reduces to a non-VIEW intent within the will-display window.
     */
    fun isFullscreenAdIntent(intent: Intent): Boolean {
        return isNonViewAction(intent)
            && stackHasAdsSdk()
            && fullscreenAdWillDisplay
    }

    /**
     * Prefixes compared with startsWith against each stack frame's class name.
     */
    private val adsSdkPackages = mutableSetOf(
        "com.amazon.aps",
        "com.amazon.device.ads",
        "com.applovin",
        "com.facebook.ads",
        "com.google.ads",
        "com.google.android.gms.ads",
        "com.adsbynimbus",
        "com.smartadserver",
        "com.vungle",
        "com.inmobi",
        "com.ironsource",
        "com.mobilefuse",
        "com.smaato",
        "com.unity3d",
        "net.pubnative",
        "com.mbridge",
        "com.moloco"
    )

    /**
     * Reset at the start of each onAllowed and reported in both tracking events.
     */
    private var matchedAdsSdkPackage: String? = null

    /**
     * Checks frames in stack order and stops at the first frame matching any prefix, recording
     * that prefix as a side effect. A null stack yields false.
     */
    fun stackHasAdsSdk(): Boolean {
        BrireNoLog.v("RedirectBlocker", "Stack trace:")
        stackTrace?.forEach { element ->
            BrireNoLog.v("RedirectBlocker", "----> ${element.className} ${element.methodName} ${element.lineNumber}")
            adsSdkPackages.forEach {
                if (element.className.startsWith(it)) {
                    matchedAdsSdkPackage = it
                    BrireNoLog.v("RedirectBlocker", "Found ads sdk package: $it")
                    return true
                }
            }
        }
        return false
    }

    fun hasAllowedComponent(intent: Intent): Boolean {
        // An intent without a component looks up null and is not matched.
        return whitelistedComponentClassNames.contains(intent.component?.className)
    }

    fun trackBlockedIntent(intent: Intent) {
        // The duplicate check also records this intent as the last one, so it must run before
        // anything else here.
        if (isDuplicateIntent(intent)) {
            BrireNoLog.v("RedirectBlocker", "Skipped tracking due to duplicate intent")
            return
        }
        val eventName = if (isPlayStoreIntent(intent)) {
            "Ad App Store Redirect Blocked"
        } else {
            "Ad Redirect Blocked"
        }
        val intentJson = buildIntentJson(intent)
        if (blockingEnabled) {
            Log.e("RedirectBlocker", "************************************************************")
            Log.e("RedirectBlocker", "*                                                          *")
            Log.e("RedirectBlocker", "*      BLOCKING INTENT DUE TO SUSPECTED AUTO-REDIRECT      *")
            Log.e("RedirectBlocker", "*                                                          *")
            Log.e("RedirectBlocker", "************************************************************")
            Log.e("RedirectBlocker", "Blocked intent: $intentJson")
        }

        // Sent whether or not blocking is enabled, with the enabled flag included so disabled-mode
        // events can be told apart.
        analytics.track(eventName,
                        buttonText = intent.action,
                        fullscreenAdDisplayed = fullscreenAdDisplayed,
                        text = intent.dataString,
                        className = intent.component?.className,
                        enabled = blockingEnabled.toString(),
                        adsSdkPackage = matchedAdsSdkPackage,
                        extraJson = intentJson)
    }

    internal fun notifyFullscreenAdClicked() {
        synchronized(this) {
            BrireNoLog.v("RedirectBlocker", "notifyFullscreenAdClicked")
            // Called even when nothing is pending.
            ClickHandler.temporarilyAllowNewActivities(handler)
            pendingIntent?.let { intent ->
                pendingIntentAction?.let { action ->
                    BrireNoLog.v("RedirectBlocker", "notifyFullscreenAdClicked - allowing pending intent")
                    // The deferred intent goes back through onAllowed instead of running directly,
                    // so every check applies again; the monitor is reentrant, so the nested
                    // synchronized call does not deadlock.
                    onAllowed(intent, action)
                    // Cancels the timeout so onFullscreenClickTimeout cannot later track the
                    // released intent as blocked.
                    handler.removeCallbacks(timeoutRunnable)
                    pendingIntent = null
                    pendingIntentAction = null
                }
            }
        }
    }

    internal fun notifyFullscreenAdWillDisplay() {
        synchronized(this) {
            BrireNoLog.v("RedirectBlocker", "notifyFullscreenAdWillDisplay")
            fullscreenAdWillDisplay = true
            // Each call posts its own clearing callback.
            handler.postDelayed(
                    {
                        clearFullscreenWillDisplay(this)
                    },
                FULLSCREEN_AD_DISPLAY_WINDOW_MS)
        }
    }

    @Synchronized
    fun notifyThirdPartyAdClicked(isFullscreenAd: Boolean = false) {
        BrireNoLog.v("RedirectBlocker", "notifyThirdPartyAdClicked - isFullscreenAd: $isFullscreenAd")
        // For fullscreen ads this runs again inside notifyFullscreenAdClicked.
        ClickHandler.temporarilyAllowNewActivities(handler)
        analytics.track("Third Party Ad Clicked",
                        fullscreenAdDisplayed = isFullscreenAd)
        if (isFullscreenAd) {
            notifyFullscreenAdClicked()
        }
    }

    @Synchronized
    fun notifyThirdPartyFullscreenAdDismissed() {
        BrireNoLog.v("RedirectBlocker", "notifyThirdPartyFullscreenAdDismissed")
        analytics.track("Third Party Fullscreen Ad Dismissed")
        fullscreenAdDisplayed = false
    }

    @Synchronized
    fun notifyThirdPartyFullscreenAdDisplayed() {
        BrireNoLog.v("RedirectBlocker", "notifyThirdPartyFullscreenAdDisplayed")
        analytics.track("Third Party Fullscreen Ad Displayed")
        fullscreenAdDisplayed = true
    }

    @Synchronized
    fun notifyThirdPartyFullscreenAdWillDisplay() {
        BrireNoLog.v("RedirectBlocker", "notifyThirdPartyFullscreenAdWillDisplay")
        analytics.track("Third Party Fullscreen Ad Notified")
        notifyFullscreenAdWillDisplay()
    }

    /**
     * The when branches are tried top to bottom and the first match wins. Example: an ACTION_VIEW
     * intent whose stack contains "com.vungle" with no recent click is deferred if
     * fullscreenAdDisplayed is true, otherwise blocked. The action runs synchronously on the
     * calling thread.
     */
    @Synchronized
    fun onAllowed(intent: Intent, onAllowed: () -> Unit) {
        BrireNoLog.v("RedirectBlocker", "onAllowed - " +
                    "action: ${intent.action}, " +
                    "data: ${intent.data}, " +
                    "component: ${intent.component?.packageName} - ${intent.component?.className}, " +
                    "extras: ${intent.extras}"
        )
        // Only reports an off-main-thread call; it does not stop the launch.
        checkMainThread()
        matchedAdsSdkPackage = null
        // Must come before the checks, because stackHasAdsSdk and buildIntentJson read this field.
        stackTrace = stackTraceProvider.stackTrace
        val allowIntent = when {
            isWhitelistedIntent(intent) -> {
                BrireNoLog.v("RedirectBlocker", "Allowing whitelisted intent")
                true
            }
            hasWhitelistedHost(intent) -> {
                BrireNoLog.v("RedirectBlocker", "Allowing whitelisted URI")
                true
            }
            hasAllowedComponent(intent) -> {
                BrireNoLog.v("RedirectBlocker", "Allowing allowed component")
                true
            }
            !stackHasAdsSdk() -> {
                BrireNoLog.v("RedirectBlocker", "Allowing intent from non-ads source")
                trackAllowedIntent(intent = intent,
                        fromClick = false)
                true
            }
            isFullscreenAdIntent(intent) -> {
                BrireNoLog.v("RedirectBlocker", "Allowing intent without ACTION_VIEW for fullscreen ad")
                // Do not track here.
                true
            }
            // Clearing the pending intent here leaves the posted timeout in place, and it then
            // finds nothing to block.
            ClickHandler.isAnyAdRecentlyClicked -> {
                BrireNoLog.v("RedirectBlocker", "Allowing intent from ad click")
                trackAllowedIntent(intent = intent,
                        fromClick = true)
                if (pendingIntent != null) {
                    BrireNoLog.v("RedirectBlocker", "Allowing intent from ad click for fullscreen ad")
                    // If we allowed an intent from a click, remove the pending intent
                    pendingIntent = null
                    pendingIntentAction = null
                }
                true
            }
            fullscreenAdDisplayed -> {
                deferPendingIntent(intent, onAllowed)
                // Returns without running or tracking; the action runs later only through a
                // fullscreen click, or on timeout when blocking is disabled.
                return
            }
            else -> {
                BrireNoLog.v("RedirectBlocker", "Blocking intent")
                false
            }
        }
        if (allowIntent) {
            runAllowedAction(onAllowed)
        } else {
            trackBlockedIntent(intent)

            if (!blockingEnabled) {
                runAllowedAction(onAllowed)
            }
        }
    }

    /**
     * Internal so the companion's timeout handler can run a stored action.
     */
    internal fun runAllowedAction(intentAction: () -> Unit) {
        BrireNoLog.v("RedirectBlocker", "Allowing intent")
        intentAction()
    }

    private fun isPlayStoreIntent(intent: Intent): Boolean {
        // Play Store links are recognized by a scheme starting with "market" or a host starting
        // with "play.google.com".
        intent.data?.scheme?.let { scheme ->
            if (scheme.startsWith("market")) {
                return true
            }
        }
        intent.data?.host?.let { host ->
            if (host.startsWith("play.google.com")) {
                return true
            }
        }
        return false
    }

    private fun deferPendingIntent(
        intent: Intent,
        onAllowed: () -> Unit
    ) {
        BrireNoLog.v("RedirectBlocker", "Pending intent. Waiting for fullscreen ad click.")
        // Any earlier pending intent is replaced without being tracked. Example: deferrals at 0 ms
        // and 1500 ms drop the first silently and time out the second at 3500 ms.
        this.pendingIntent = intent
        this.pendingIntentAction = onAllowed
        // Removing first restarts the window instead of stacking a second timeout.
        this.handler.removeCallbacks(timeoutRunnable)
        this.handler.postDelayed(timeoutRunnable, FULLSCREEN_AD_DISPLAY_WINDOW_MS)
    }

    /**
     * A single instance so removeCallbacks can cancel it; it is declared before init, so it exists
     * by the time any method can use it.
     */
    private val timeoutRunnable: Runnable = Runnable { onFullscreenClickTimeout(this) }

    /**
     * Kept after the property declarations because Kotlin runs initializers in order: moving it up
     * would let updateFromRemoteConfig see uninitialized collections, or have its results
     * overwritten by later initializers.
     */
    init {
        Dagger.sdkComponent.inject(this)
        BrireNoLog.v("RedirectBlocker", "Instantiated RedirectBlocker")
        updateFromRemoteConfig()
    }

    private fun trackAllowedIntent(intent: Intent, fromClick: Boolean) {
        // The duplicate check runs before the filter below, so filtered intents still become
        // lastIntent.
        if (isDuplicateIntent(intent)) {
            BrireNoLog.v("RedirectBlocker", "Skipped tracking due to duplicate intent")
            return
        }
        // Non-click, non-VIEW intents are not tracked while a fullscreen ad is about to display
        // or when they target one of the app's own components
        if (!fromClick && intent.action != Intent.ACTION_VIEW) {
            if (fullscreenAdWillDisplay) {
                return
            } else {
                intent.component?.className?.let { className ->
                    if (className.contains(appPackagePrefix)) {
                        return
                    }
                }
            }
        }
        val intentJson = buildIntentJson(intent)
        analytics.track("Allowed New Activity",
                        action = intent.action,
                        fullscreenAdDisplayed = fullscreenAdDisplayed,
                        text = intent.dataString,
                        buttonText = fromClick.toString(),
                        className = intent.component?.className,
                        enabled = blockingEnabled.toString(),
                        adsSdkPackage = matchedAdsSdkPackage,
                        extraJson = intentJson)
    }

    private fun isDuplicateIntent(intent: Intent): Boolean {
        // Intent does not override equals, so only the same Intent object passed twice in a row
        // counts as a duplicate.
        val result = intent == lastIntent
        lastIntent = intent
        return result
    }

    private fun buildIntentJson(intent: Intent): JsonObject {
        val json = JsonObject()
        json.addProperty("action", intent.action)
        json.addProperty("package", intent.`package`)
        json.addProperty("component", "${intent.component}")
        json.addProperty("data", intent.dataString)
        // Extras share the top level with the fixed fields, so an extra keyed "data" or "action"
        // replaces that field.
        intent.extras?.let { extras ->
            extras.keySet().forEach { key ->
                try {
                    // Bundle.getString yields null for non-string values, so such extras are
                    // written as JSON null.
                    json.addProperty(key, extras.getString(key))
                } catch (exception: Exception) {
                    BrireNoLog.e("RedirectBlocker", "Exception creating extra_json")
                }
            }
        }
        addStackTrace(json)

        return json
    }

    internal fun checkMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            analytics.track("Started Activity Off Main Thread",
                    text = Thread.currentThread().name)
        }
    }

    private fun addStackTrace(jsonObject: JsonObject) {
        // When no stack trace has been captured the summary is null and the property becomes the
        // string "null".
        val stackTraceList = buildTraceSummary().toString()
        jsonObject.addProperty("trace", stackTraceList)
    }

    internal fun isSystemStackElement(element: StackTraceElement): Boolean {
        return systemPackagePrefixes.any { element.className.startsWith(it) }
    }

    internal fun isAdsSdkStackElement(element: StackTraceElement): Boolean {
        return adsSdkPackages.any { element.className.startsWith(it) }
    }

    /**
     * Keeps app and ads SDK frames, drops other framework frames and this SDK's own frames; if
     * nothing remains, the raw stack is used. Example: [android.app.Activity,
     * ai.brireno.medialabads2.X, com.google.android.gms.ads.Y, com.foo.Z] becomes Y then Z. At
     * most five frames are returned.
     */
    internal fun buildTraceSummary(): List<String>? {
        val filtered = stackTrace
            ?.filter { element ->
                !isSystemStackElement(element) || isAdsSdkStackElement(element)
            }
            ?.filter { element ->
                !element.className.startsWith("ai.brireno.medialabads2.")
            }

        val elements = if (filtered.isNullOrEmpty()) stackTrace?.toList() else filtered

        return elements
            ?.take(5)
            ?.map { element ->
                "${element.className}.${element.methodName}(${element.lineNumber})"
            }
    }

    /**
     * Read without the lock, unlike the synchronized notify methods that write this flag.
     */
    internal fun isFullscreenAdDisplayed(): Boolean {
        return fullscreenAdDisplayed
    }

    internal fun setFullscreenAdDisplayed(value: Boolean) {
        fullscreenAdDisplayed = value
    }

    /**
     * Returns a snapshot, so callers cannot change the live set.
     */
    internal fun getAdsSdkPackagesCopy(): List<String> = adsSdkPackages.toList()

    internal fun resetForTests() {
        // Only the singleton reference is cleared; the next getInstance builds and injects a fresh
        // object.
        instance = null
    }

}
