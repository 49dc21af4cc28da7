/*
 * Open base class for AppCompat screens that sends each startActivity and startActivities call to
 * RedirectBlocker.onAllowed and makes the real launch only from the callback it passes. Subclasses
 * get these checks by extending it instead of AppCompatActivity.
 */
package ai.brireno.medialabads2.maliciousadblockers

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

// AppCompatActivity that lets RedirectBlocker vet every activity launch
open class RedirectBlockingAppCompatActivity : AppCompatActivity() {

    /**
     * Looked up anew on each read rather than cached, so it follows whatever getInstance returns
     * at launch time.
     */
    val blocker: RedirectBlocker?
        get() = RedirectBlocker.getInstance()

    override fun startActivity(intent: Intent?) {
        // Without an intent there is nothing to check or start, so the call ends here.
        intent?.let {
            blocker?.onAllowed(it) {
                super.startActivity(it)
            } ?: run {
                super.startActivity(it)
            }
        }
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        intent?.let {
            blocker?.onAllowed(it) {
                super.startActivity(it, options)
            } ?: run {
                super.startActivity(it, options)
            }
        }
    }

    override fun startActivities(intents: Array<out Intent>?) {
        // Null or empty arrays are ignored. For three intents, only index 0 is passed to the
        // blocker, and all three are handed to the superclass together.
        if (!intents.isNullOrEmpty()) {
            blocker?.onAllowed(intents.first()) {
                super.startActivities(intents)
            } ?: run {
                super.startActivities(intents)
            }
        }
    }

    override fun startActivities(intents: Array<out Intent>?, options: Bundle?) {
        if (!intents.isNullOrEmpty()) {
            blocker?.onAllowed(intents.first()) {
                super.startActivities(intents, options)
            } ?: run {
                super.startActivities(intents, options)
            }
        }
    }
}
