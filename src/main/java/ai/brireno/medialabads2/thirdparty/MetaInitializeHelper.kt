package ai.brireno.medialabads2.thirdparty

import ai.brireno.medialabads2.util.BrireNoLog
import android.app.Activity
import javax.inject.Inject

/**
 * Starts the Meta (Audience Network) mediation partner once per process. Its SDK is not in this
 * build, so the start is only recorded.
 */
class MetaInitializeHelper @Inject constructor() {
    var initialized = false
        private set

    fun initialize(activity: Activity) {
        if (initialized) return
        initialized = true
        BrireNoLog.v("MetaInitializeHelper", "initialize from ${activity.javaClass.simpleName}")
    }
}
