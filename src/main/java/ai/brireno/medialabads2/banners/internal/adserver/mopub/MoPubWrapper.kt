/*
 * Forwards SDK initialization, the initialized check and the activity lifecycle events to the
 * static MoPub SDK. Each method passes its arguments unchanged to the MoPub call of the same name.
 */
package ai.brireno.medialabads2.banners.internal.adserver.mopub

import android.app.Activity
import android.content.Context

import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.SdkInitializationListener

/**
 * Thin wrapper around the static MoPub SDK calls.
 */
class MoPubWrapper {
    /**
     * The listener may be null and is passed on as it is; the result is whatever
     * MoPub.initializeSdk returns.
     */
    internal fun initializeSdk(
        context: Context,
        config: SdkConfiguration,
        listener: SdkInitializationListener?
    ) = MoPub.initializeSdk(
        context,
        config,
        listener
    )

    /**
     * Reports MoPub's own initialized state, since this class keeps no state.
     */
    internal fun isSdkInitialized() = MoPub.isSdkInitialized()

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
