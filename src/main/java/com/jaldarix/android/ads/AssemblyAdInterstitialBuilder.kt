/*
 * Wires a BrireNoInterstitial to a held Activity. build initializes the interstitial with a
 * listener and starts the first load. The listener reports shown, dismissed and tapped events to
 * Analytics and records each display in Prefs. It also reloads after every dismissal, so another
 * ad is requested without calling build again.
 */
package com.jaldarix.android.ads

import ai.brireno.medialabads2.interstitials.BrireNoInterstitial

import android.app.Activity

import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.util.Prefs

import java.lang.ref.WeakReference

/**
 * The Activity is held weakly; once it has been collected, build does nothing.
 */
class AssemblyAdInterstitialBuilder(private val activity: WeakReference<Activity>) {

    private val interstitial = BrireNoInterstitial()

    private val analytics by lazy { Analytics.getInstance() }

    fun showAd(trigger: String) {
    }

    fun build() {
        activity.get()?.let {
            interstitial.initialize(
                it,
                object : BrireNoInterstitial.InterstitialListener {
                    override fun onInterstitialDisplayed() {
                        Prefs.getInstance().setInterstitialLastLaunched()
                        analytics.reportInterstitialIsShown()
                    }

                    override fun onInterstitialDismissed() {
                        analytics.reportInterstitialIsDismissed()
                        // Reloading here starts the next load without another build call.
                        interstitial.loadAd()
                    }

                    override fun onInterstitialClicked() {
                        analytics.reportInterstitialIsTapped()
                    }

                    override fun onAdDisplayFailed(errorCode: Int) {

                    }

                    override fun onLoadFailed(errorCode: Int) {

                    }

                    override fun onLoadSucceeded() {

                    }
                }
            )
            interstitial.loadAd()
        }
    }

    companion object {
        const val OPEN_SONG = "open_song"
        const val OPEN_ANNOTATION = "open_annotation"
    }
}
