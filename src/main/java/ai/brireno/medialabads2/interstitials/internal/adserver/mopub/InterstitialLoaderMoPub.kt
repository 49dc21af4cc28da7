/*
 * Loads and shows interstitial ads through the MoPub SDK for the shared InterstitialLoader base.
 * initialize injects dependencies, starts the SDK through MoPubWrapper and attaches a listener
 * that turns MoPub callbacks into InterstitialLoaderListener calls. loadAd stores the bids and
 * location and lets direct-render bids skip MoPub. Otherwise sendMoPubAdRequest builds keywords
 * and local extras and calls load, after a 2000 ms delay if the SDK is not yet initialized. The
 * initialized flag gates destroy and every lifecycle forward, and adRequestInProgress is set per
 * request and cleared by the load callbacks.
 */
package ai.brireno.medialabads2.interstitials.internal.adserver.mopub

import adevents.AdEventReporter

import ai.brireno.medialabads2.AdServer
import ai.brireno.medialabads2.banners.internal.adserver.mopub.MoPubWrapper
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.di.InterstitialComponent
import ai.brireno.medialabads2.interstitials.internal.InterstitialLoader
import ai.brireno.medialabads2.util.KeywordHelper

import android.app.Activity
import android.location.Location

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdResponse
import com.mopub.common.SdkConfiguration
import com.mopub.common.logging.MoPubLog
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial

import java.util.HashMap

import javax.inject.Inject

class InterstitialLoaderMoPub : InterstitialLoader() {
  @Inject internal lateinit var keywordHelper: KeywordHelper
  @Inject
  internal lateinit var moPubInterstitial: MoPubInterstitial
  @Inject internal lateinit var moPubWrapper: MoPubWrapper
  /**
   * Holds only the base keywords from the latest request, because the ANA and APS targeting are
   * appended to a separate local copy.
   */
  internal var baseKeywords: String = ""

  override fun setAdServer() {
    setAdServer(AdServer.MOPUB)
  }

  internal override fun initialize(
    component: InterstitialComponent,
    interstitialLoaderListener: InterstitialLoader.InterstitialLoaderListener
  ) {
    // Injection must come first because the lateinit MoPub fields used below would throw if read
    // before it.
    component.inject(this)
    super.initialize(component, interstitialLoaderListener)

    val configBuilder = SdkConfiguration.Builder(adUnit.adServerId)
        .withLogLevel(MoPubLog.LogLevel.INFO)
    moPubWrapper.initializeSdk(activity, configBuilder.build(), null)

    moPubInterstitial.interstitialAdListener = moPubInterstitialListener
    moPubInterstitial.setUserDataKeywords(keywordHelper.getUserDataKeywords(user))

    // Set last, so destroy and the lifecycle forwards reach MoPub objects only after the SDK,
    // listener and user keywords are set up.
    initialized = true
  }

  private val moPubInterstitialListener = object : MoPubInterstitial.InterstitialAdListener {
    override fun onInterstitialShown(interstitial: MoPubInterstitial?) {
      logger.v(TAG, "onInterstitialShown")
      interstitialLoaderListener.onInterstitialDisplayed()
    }

    override fun onInterstitialClicked(interstitial: MoPubInterstitial?) {
      logger.v(TAG, "onInterstitialClicked")
      interstitialLoaderListener.onInterstitialClicked()
    }

    override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {
      logger.v(TAG, "onInterstitialLoaded")
      // Clearing the flag before reporting lets the next request go out without being tracked as
      // an overlap.
      adRequestInProgress = false
      interstitialLoaderListener.onLoadSucceeded(
          keywordHelper.getJsonObjectFromKeywords(moPubInterstitial.keywords)
      )
    }

    override fun onInterstitialFailed(interstitial: MoPubInterstitial?,
        errorCode: MoPubErrorCode?) {
      logger.v(TAG, "onInterstitialFailed")
      adRequestInProgress = false
      interstitialLoaderListener.onLoadFailed(
        errorCode?.ordinal ?: -1,
        keywordHelper.getJsonObjectFromKeywords(moPubInterstitial.keywords)
      )
    }

    override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) {
      logger.v(TAG, "onInterstitialDismissed")
      interstitialLoaderListener.onInterstitialDismissed()
    }
  }

  internal override fun loadAd(
    bid: AnaBid?,
    apsBid: DTBAdResponse?,
    apsBidError: AdError?,
    location: Location?
  ) {
    // Once destroyed, the loader ignores further load requests and keeps its previous bids.
    if (destroyed) {
      logger.d(TAG, "Skipping load ad - destroyed")
      return
    }

    logger.v(TAG, "loadAd")
    this.location = location
    this.anaBid = bid
    this.apsBid = apsBid

    // When the base class handles a direct-render bid, MoPub is never asked, and showAd later uses
    // anaInterstitial for that bid.
    if (handleDirectRender(bid)) return

    if (moPubWrapper.isSdkInitialized) {
      sendMoPubAdRequest()
    } else {
      logger.d(TAG, "MoPub not initialized yet. Delaying ad request.")
      // The request is sent once, 2000 ms later, whether or not the SDK has finished initializing.
      handler.postDelayed({
        logger.v(TAG, "Sending delayed mopub request")
        sendMoPubAdRequest()
      }, 2000)
    }
  }

  fun sendMoPubAdRequest() {
    logger.v(TAG, "sendMoPubAdRequest")
    baseKeywords = keywordHelper.getBaseKeywords(adUnit.id, customTargeting)
    var keywords = keywordHelper.appendAnaTargetingToKeywords(baseKeywords, anaBid)

    // The keywords are built in order: base keywords, then ANA targeting, then APS targeting.
    keywords = keywordHelper.appendApsTargetingToKeywords(keywords, apsBid)

    moPubInterstitial.setKeywords(keywords)

    val localExtras = HashMap<String, Any?>()
    // The extras are filled only when an ANA bid exists. Without one, an empty map is passed.
    anaBid?.let {
      localExtras["ml_component_id"] = componentId
      localExtras["ml_bid_id"] = it.id
      localExtras["ml_ad_unit_id"] = adUnit.id
      localExtras["ml_ad_unit_name"] = adUnitName
    }
    moPubInterstitial.setLocalExtras(localExtras)

    // An overlap is only logged and tracked. The new request still goes out and keeps the flag
    // set.
    if (adRequestInProgress) {
      logger.e(TAG, "ad request already in progress")
      trackEvent("Ad Server Request Overlap")
    }

    adRequestInProgress = true

    AdEventReporter.reportAdRequest()
    moPubInterstitial.load()
  }

  internal override fun destroy() {
    super.destroy()

    // The MoPub interstitial is injected only in initialize, so it is touched only after
    // initialization.
    if (initialized) {
      moPubInterstitial.destroy()
    }
  }

  internal override fun onStart(activity: Activity) {
    if (initialized) {
      moPubWrapper.onStart(activity)
    }
  }

  internal override fun onStop(activity: Activity) {
    if (initialized) {
      moPubWrapper.onStop(activity)
    }
  }

  internal override fun onPause(activity: Activity) {
    super.onPause(activity)

    if (initialized) {
      moPubWrapper.onPause(activity)
    }
  }

  internal override fun onResume(activity: Activity) {
    super.onResume(activity)

    if (initialized) {
      moPubWrapper.onResume(activity)
    }
  }

  internal override fun onDestroy(activity: Activity) {
    super.onDestroy(activity)

    if (initialized) {
      moPubWrapper.onDestroy(activity)
    }
  }

  override fun showAd() {
    // A null bid counts as not direct-render, so the ad is shown through MoPub.
    if (anaBid?.directRender ?: false) {
      anaInterstitial.show()
    } else {
      AdEventReporter.reportAdShow()
      moPubInterstitial.show()
    }
  }

  companion object {
    private const val TAG = "InterstitialLoaderMoPub"
  }
}
