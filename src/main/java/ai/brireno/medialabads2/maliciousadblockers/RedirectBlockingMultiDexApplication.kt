/*
 * Puts the shared RedirectBlocker in front of activity launches made through the application
 * context, using the same four overrides. Each launch is passed to onAllowed as a callback, and it
 * runs directly when getInstance returns null. Single-intent launches log a debug line and then
 * call the superclass. Intent arrays are judged by their first element only. Null and empty input
 * never reaches the framework.
 */
package ai.brireno.medialabads2.maliciousadblockers

import android.content.Intent
import android.os.Bundle
import androidx.multidex.MultiDexApplication
import com.safedk.android.utils.Logger

/**
 * An extension of the [MultiDexApplication]. It is the [RedirectBlocker] aware version,
 * meaning that, any application which is subclassed from this, will have its redirects automatically
 * blocked.
 * */
open class RedirectBlockingMultiDexApplication : MultiDexApplication() {
    /**
     * Looks up the blocker on every call, so a blocker that becomes available later is picked up
     * by the next launch.
     */
    fun getBlocker(): RedirectBlocker? {
        return RedirectBlocker.getInstance()
    }

    override fun startActivities(intents: Array<out Intent>?) {
        if (intents == null || intents.isEmpty()) {
            return
        } else {
            val blocker = getBlocker()
            if (blocker != null) {
                // The blocker decides for the whole batch by looking at intents.first() alone; the
                // other intents are never checked.
                blocker.onAllowed(intents.first()) {
                    super.startActivities(intents)
                }
            } else {
                super.startActivities(intents)
            }
        }
    }

    override fun startActivity(intent: Intent?) {
        // A null intent returns without logging and without launching.
        if(intent != null) {
            val blocker = getBlocker()
            if(blocker != null) {
                blocker.onAllowed(intent) {
                    // The lambda captures the intent and runs only if the blocker invokes it.
                    startActivityLogged(intent)
                }
            } else {
                startActivityLogged(intent)
            }
        }
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        if(intent != null) {
            val blocker = getBlocker()
            if(blocker != null) {
                blocker.onAllowed(intent) {
                    startActivityWithOptionsLogged(intent, options)
                }
            } else {
                startActivityWithOptionsLogged(intent, options)
            }
        }
    }

    override fun startActivities(intents: Array<out Intent>?, options: Bundle?) {
        if (intents == null || intents.isEmpty()) {
            return
        } else {
            val blocker = getBlocker()
            if (blocker != null) {
                // The options bundle is captured as is and passed through with the array once the
                // launch is allowed.
                blocker.onAllowed(intents.first()) {
                    super.startActivities(intents, options)
                }
            } else {
                super.startActivities(intents, options)
            }
        }
    }
    private fun startActivityLogged(
        intent: Intent?
    ) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/multidex/MultiDexApplication;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) {
            return
        } else {
            // Going to super rather than this.startActivity avoids looping back into the blocker
            // check.
            super.startActivity(intent)
            return
        }
    }

    private fun startActivityWithOptionsLogged(
        intent: Intent?,
        options: Bundle?
    ) {
        // The log line is written before the launch on every call, including the blocker-approved
        // path.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/multidex/MultiDexApplication;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V")
        if (intent == null) {
            return
        } else {
            super.startActivity(intent, options)
            return
        }
    }
}
