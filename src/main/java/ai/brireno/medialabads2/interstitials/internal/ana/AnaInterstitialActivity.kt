/*
 * Shows one cached, already rendered ad full screen. onCreate reads the key from the intent, finds
 * its entry in the shared cache and moves the entry's ad view into this activity. Pause and resume
 * go to the entry's controller while it stays cached. onDestroy takes the entry out, destroys its
 * controller and runs its dismissal callback.
 */
package ai.brireno.medialabads2.interstitials.internal.ana

import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.util.Util
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup
import android.widget.FrameLayout
import javax.inject.Inject
import javax.inject.Named

/**
 * Shows one pre-rendered ANA interstitial from the cache, full screen, until the user goes back.
 */
internal class AnaInterstitialActivity : Activity() {

    @Inject internal lateinit var interstitialCache: AnaInterstitialCache
    @Inject internal lateinit var util: Util
    @Inject internal lateinit var analytics: Analytics
    @Inject @field:Named("main_handler") internal lateinit var handler: Handler

    private var key: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Dagger.sdkComponent.inject(this)
        key = intent.getStringExtra(EXTRA_KEY)
        val entry = key?.let { interstitialCache.get(it) }
        if (entry == null) {
            analytics.track("ANA Interstitial Not Found", null, key)
            // With no key or no entry the activity closes, and its onDestroy then finds nothing to
            // remove.
            finish()
            return
        }
        // A view that still has a parent cannot be added again, so it is detached first.
        val adView = entry.controller.adView
        (adView.parent as? ViewGroup)?.removeView(adView)
        setContentView(FrameLayout(this).apply {
            addView(adView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        })
    }

    override fun onPause() {
        super.onPause()
        key?.let { interstitialCache.get(it) }?.controller?.onPause()
    }

    override fun onResume() {
        super.onResume()
        key?.let { interstitialCache.get(it) }?.controller?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal ends the entry here, so the destroy call and the callback run at most once.
        key?.let { interstitialCache.remove(it) }?.let {
            it.controller.onDestroy()
            it.onDismissed()
        }
    }

    companion object {
        const val EXTRA_KEY = "ai.brireno.medialabads2.ana_interstitial_key"
    }
}
