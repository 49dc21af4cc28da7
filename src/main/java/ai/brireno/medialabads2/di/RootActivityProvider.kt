package ai.brireno.medialabads2.di

import ai.brireno.medialabads2.analytics.Analytics

import android.app.Activity

/**
 * Class responsible for providing root activity.
 */
class RootActivityProvider {

    private val dummyActivity = DummyActivity()

    private var currentActivity: Activity = dummyActivity

    internal val activity: Activity
        get() {
            // Reading before a real activity is set is tracked as unexpected. With no analytics,
            // the placeholder is returned silently.
            if (currentActivity == dummyActivity) analytics?.track("Unexpected Activity State")
            return currentActivity
        }

    // A null activity falls back to the placeholder activity
    internal fun setActivity(activity: Activity?) {
        currentActivity = activity ?: dummyActivity
    }

    internal var analytics: Analytics? = null
}
