/*
 * Applies the same launch checks at application level, covering launches started through this
 * Application as a Context. Each overload passes the intent to RedirectBlocker.onAllowed and
 * launches through the superclass in its callback. It launches directly when the safe call yields
 * null.
 */
package ai.brireno.medialabads2.maliciousadblockers

import android.app.Application
import android.content.Intent
import android.os.Bundle

// Application that lets RedirectBlocker vet every activity launch
class RedirectBlockingApplication : Application() {

    /**
     * Fetched on each access, so a null instance turns off checking for that call.
     */
    val blocker: RedirectBlocker?
        get() = RedirectBlocker.getInstance()

    override fun startActivity(intent: Intent?) {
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
        // With two intents, only the first is judged, and both go to the superclass in one call.
        if (!intents.isNullOrEmpty()) {
            blocker?.onAllowed(intents.first()) {
                super.startActivities(intents)
            } ?: run {
                super.startActivities(intents)
            }
        }
    }

    /**
     * Works the same as the overload above, and passes options to the superclass unchanged.
     */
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
