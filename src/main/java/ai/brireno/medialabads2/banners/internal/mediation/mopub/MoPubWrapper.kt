/*
 * Exposes the static MoPub SDK entry points as instance methods, each forwarding its arguments
 * unchanged and adding no state or checks of its own.
 */
package ai.brireno.medialabads2.banners.internal.mediation.mopub

import android.app.Activity
import android.content.Context
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.SdkInitializationListener

internal class MoPubWrapper {
    /**
     * The listener may be null and is passed on as is.
     */
    internal fun initializeSdk(context: Context, sdkConfiguration: SdkConfiguration, initializationListener: SdkInitializationListener?) {
        MoPub.initializeSdk(context, sdkConfiguration, initializationListener)
    }

    internal fun isSdkInitialized() = MoPub.isSdkInitialized()

    /**
     * Each lifecycle method forwards the given activity; calling it in step with that activity's
     * own lifecycle is left to the caller.
     */
    internal fun onDestroy(activity: Activity) {
        MoPub.onDestroy(activity)
    }

    internal fun onPause(activity: Activity) {
        MoPub.onPause(activity)
    }

    internal fun onResume(activity: Activity) {
        MoPub.onResume(activity)
    }

    internal fun onStart(activity: Activity) {
        MoPub.onStart(activity)
    }

    internal fun onStop(activity: Activity) {
        MoPub.onStop(activity)
    }
}
