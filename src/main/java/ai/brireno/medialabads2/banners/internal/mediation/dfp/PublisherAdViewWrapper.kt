package ai.brireno.medialabads2.banners.internal.mediation.dfp

import ai.brireno.medialabads2.banners.internal.BannerView
import android.view.View
import com.google.android.gms.ads.doubleclick.PublisherAdView

/**
 * Wrapper class for Google's PublisherAdView
 * @param publisherAdView The PublisherAdView to wrap
 */
internal class PublisherAdViewWrapper(private val publisherAdView: PublisherAdView) : BannerView {
    /**
     * Returns the wrapped PublisherAdView itself, so the view placed in a layout is the same
     * instance that pause, resume and destroy act on.
     */
    override val view: View
        get() = publisherAdView

    /**
     * Proxy to [PublisherAdView.pause]
     */
    override fun pause() {
        publisherAdView.pause()
    }

    /**
     * Proxy to [PublisherAdView.resume]
     */
    override fun resume() {
        publisherAdView.resume()
    }

    /**
     * Proxy to [PublisherAdView.destroy]
     */
    override fun destroy() {
        publisherAdView.destroy()
    }
}
