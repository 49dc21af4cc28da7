/*
 * Wraps the Open Measurement SDK for one HTML banner. The constructor activates the SDK once per
 * process through a shared flag and subscribes to the friendly obstruction set. createAdSession
 * builds and starts a session on a WebView and reports it loaded, signalImpression reports the
 * impression at most once, and finishAdSession ends the session. Views added to or removed from
 * the obstruction set are forwarded to whichever session is current. Creating, finishing and
 * signaling return early when OM_ACTIVE is false, so a failed activation makes the helper do
 * nothing.
 */
package ai.brireno.medialabads2.banners.internal

import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.collections.ObservableWeakSet
import ai.brireno.medialabads2.util.BrireNoLog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.iab.omid.library.medialabai.Omid
import com.iab.omid.library.medialabai.adsession.AdEvents
import com.iab.omid.library.medialabai.adsession.AdSession
import com.iab.omid.library.medialabai.adsession.AdSessionConfiguration
import com.iab.omid.library.medialabai.adsession.AdSessionContext
import com.iab.omid.library.medialabai.adsession.CreativeType
import com.iab.omid.library.medialabai.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.medialabai.adsession.ImpressionType
import com.iab.omid.library.medialabai.adsession.Owner
import com.iab.omid.library.medialabai.adsession.Partner

class OmHelper(
    context: Context,
    private val friendlyObstructions: ObservableWeakSet<View>,
    private val analytics: Analytics,
) : ObservableWeakSet.Observer<View> {
    /**
     * Set by createAdSession and cleared by finishAdSession; registerAdView and the observer
     * callbacks do nothing while it is null.
     */
    private var adSession: AdSession? = null
    private var adEvents: AdEvents? = null
    /**
     * Keeps signalImpression to one report for this helper; nothing in this class resets it.
     */
    private var impressionSignaled = false

    init {
        // Activate OM lib, if not already done
        if (!OM_ACTIVE) {
            // Activation failures are logged and tracked instead of thrown, so the helper is still
            // built and later calls rely on OM_ACTIVE.
            try {
                activateOm(context)
            } catch (ex: IllegalArgumentException) {
                BrireNoLog.e(TAG, "Partner ex: $ex")
                analytics.track("OM Sdk Partner Error", extra = ex.message)
            } catch (ex: IllegalStateException) {
                BrireNoLog.e(TAG, "Failed to activate OM: $ex")
                analytics.track("OM Sdk Activate Error", extra = ex.message)
            }
        }

        // Subscribing here means obstructions present before a session exists are added by the
        // loop in createAdSession, and later ones by onItemsAdded.
        friendlyObstructions.addObserver(this)
    }

    fun createAdSession(view: WebView): AdSession? {
        if (!OM_ACTIVE) {
            return null
        }

        BrireNoLog.v(TAG, "Creating ad session on OM with context: ${view.context}")
        try {
            val context = AdSessionContext.createHtmlAdSessionContext(
                PARTNER, view, "", ""
            )

            val config = AdSessionConfiguration.createAdSessionConfiguration(
                CreativeType.HTML_DISPLAY,
                ImpressionType.BEGIN_TO_RENDER,
                Owner.NATIVE,
                Owner.NONE,
                false
            )

            adSession = AdSession.createAdSession(config, context)

            // The view is registered and existing obstructions added before start(), so the
            // session begins with its full view state.
            registerAdView(view)

            for (obstruction in friendlyObstructions) {
                BrireNoLog.v(TAG, "Adding friendly obstruction")
                adSession?.addFriendlyObstruction(
                    obstruction, FriendlyObstructionPurpose.NOT_VISIBLE, null)
            }

            adSession?.start()

            BrireNoLog.v(TAG, "session id: ${adSession?.adSessionId}")

            // AdEvents can only be made once adSession is set, so this must follow
            // createAdSession.
            adEvents = getAdEvents()
            adEvents?.loaded()

        } catch (ex: IllegalArgumentException) {
            BrireNoLog.e(TAG, "Failed to create OM sdk ad session: ${ex.message}")
            analytics.track("OM Sdk Session Error", extra = ex.message)
        }

        // Returns null if OM is inactive; if an IllegalArgumentException interrupts setup, returns
        // whatever session was already assigned.
        return adSession
    }

    internal fun finishAdSession(callback: SessionCloseCallback) {
        if (!OM_ACTIVE) {
            return
        }
        adSession?.let {
            BrireNoLog.v(TAG, "Finishing ad session")
            it.finish()
            // The callback runs on the main thread one second after finish(); if no session is
            // held it is never called.
            mainHandler.postDelayed({
                    callback.onSessionClosed()
            }, 1000)
        }

        // Cleared right away so isSessionStarted reports false and obstruction changes stop
        // reaching the finished session.
        adSession = null
    }

    /**
     * Reflects only whether a session object is held, not whether start() ran.
     */
    internal fun isSessionStarted(): Boolean {
        return adSession != null
    }

    override fun onItemsAdded(items: Collection<View>) {
        items.forEach {
            BrireNoLog.v(TAG, "Obst observer added: $it")
            adSession?.addFriendlyObstruction(it,
                FriendlyObstructionPurpose.NOT_VISIBLE, null)
        }
    }

    override fun onItemsRemoved(items: Collection<View>) {
        items.forEach {
            BrireNoLog.v(TAG, "Obst observer removed: $it")
            adSession?.removeFriendlyObstruction(it)
        }
    }

    internal fun registerAdView(view: View) {
        BrireNoLog.v(TAG, "Registering ad view with context: ${view.context}")
        adSession?.registerAdView(view)
    }

    internal fun signalImpression() {
        if (!OM_ACTIVE) {
            BrireNoLog.v(TAG, "Not signaling impression - OM not active")
            return
        }
        if (impressionSignaled) {
            BrireNoLog.d(TAG, "Already signaled impression. Skipping.")
            return
        }
        BrireNoLog.v(TAG, "Signaling impression to OM")
        try {
            adEvents?.let {
                it.impressionOccurred()
                // This is set only after the call returns, so a throwing call can be retried. When
                // adEvents is null, nothing is sent and a later call may still signal.
                impressionSignaled = true
            }
        } catch (ex: IllegalArgumentException) {
            BrireNoLog.e(TAG, "Failed to signal impression to OM - ex: $ex")
            analytics.track("OM Sdk Impression Error", extra = ex.message)
        } catch (ex: IllegalStateException) {
            BrireNoLog.e(TAG, "Failed to signal impression to OM - ex: $ex")
            analytics.track("OM Sdk Impression Error", extra = ex.message)
        }
    }

    /**
     * Returns null when OM is inactive or no session exists, which leaves signalImpression with
     * nothing to send.
     */
    private fun getAdEvents():AdEvents?{
        if (!OM_ACTIVE) return null
        adSession?.let {
            return AdEvents.createAdEvents(it)
        }
        BrireNoLog.e(TAG, "getAdEvents - adSession cant be null")
        return null
    }

    companion object {
        /**
         * Process-wide; each new helper retries activation while it is false, and all instances
         * read it.
         */
        var OM_ACTIVE = false
        private const val TAG ="OmHelper"

        private var PARTNER: Partner? = null

        /**
         * Bound to the main looper so close callbacks run on the UI thread whatever thread calls
         * finishAdSession.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        private fun activateOm(context: Context) {
            Omid.activate(context.applicationContext)
            OM_ACTIVE = Omid.isActive()
            if (OM_ACTIVE) {
                BrireNoLog.v(TAG, "OM activated with version: ${Omid.getVersion()}")
                PARTNER =  Partner.createPartner("Medialabai", "17.7.0")
                return
            }
            BrireNoLog.e(TAG, "Failed to activate")
        }
    }
    interface SessionCloseCallback {
        fun onSessionClosed()
    }
}
