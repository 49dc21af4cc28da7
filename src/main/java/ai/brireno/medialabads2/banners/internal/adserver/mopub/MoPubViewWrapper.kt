/*
 * Adapts a MoPubView to the BannerView interface: getView returns the wrapped view, destroy logs
 * the view and its context and then destroys the view, and pause and resume only log.
 */
package ai.brireno.medialabads2.banners.internal.adserver.mopub

import ai.brireno.medialabads2.banners.internal.BannerView
import ai.brireno.medialabads2.util.BrireNoLog

import android.content.MutableContextWrapper
import android.view.View

import com.mopub.mobileads.MoPubView

class MoPubViewWrapper(private val moPubView: MoPubView): BannerView {
    override fun destroy() {
        // When the view's context is a MutableContextWrapper, its base context is logged instead;
        // any other context is logged as it is.
        var context =
            (moPubView.context as? MutableContextWrapper)?.baseContext
                ?: moPubView.context
        BrireNoLog.v(
            "MoPubViewWrapper",
            "destroy moPubView: $moPubView - context: $context"
        )
        moPubView.destroy()
    }

    override fun getView(): View {
        BrireNoLog.v("MoPubViewWrapper", "getView")
        return moPubView
    }

    override fun pause() {
        BrireNoLog.v("MoPubViewWrapper", "pause")
    }

    override fun resume() {
        BrireNoLog.v("MoPubViewWrapper", "resume")
    }
}
