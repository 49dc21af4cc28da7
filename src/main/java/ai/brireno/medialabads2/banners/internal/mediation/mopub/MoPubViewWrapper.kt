/*
 * Adapts a MoPubView to the BannerView interface: getView hands out the wrapped view and destroy
 * forwards to it, while pause and resume only log.
 */
package ai.brireno.medialabads2.banners.internal.mediation.mopub

import ai.brireno.medialabads2.banners.internal.BannerView
import ai.brireno.medialabads2.util.BrireNoLog
import android.content.MutableContextWrapper
import android.view.View
import com.mopub.mobileads.MoPubView

class MoPubViewWrapper(private val moPubView: MoPubView) : BannerView {

    companion object {
        const val TAG = "MoPubViewWrapper"
    }

    override fun destroy() {
        // Unwraps a MutableContextWrapper only so that the log shows the underlying context.
        val baseContext = (moPubView.context as? MutableContextWrapper)?.baseContext ?: moPubView.context
        BrireNoLog.v(TAG, "destroy moPubView: $moPubView - context: $baseContext")
        moPubView.destroy()
    }

    override fun getView(): View {
        BrireNoLog.v(TAG, "getView")
        return moPubView
    }

    override fun pause() {
        BrireNoLog.v(TAG, "pause")
    }

    override fun resume() {
        BrireNoLog.v(TAG, "resume")
    }

}
