/*
 * Routes this activity's four launch methods through the shared RedirectBlocker. Each one hands
 * the actual launch to the blocker's onAllowed as a callback, and launches directly when no
 * blocker instance exists. Single-intent launches go through private helpers that write a debug
 * log line before calling the superclass. Multi-intent launches call the superclass straight from
 * the callback. A null intent, or a null or empty intent array, returns without launching
 * anything.
 */
package ai.brireno.medialabads2.maliciousadblockers

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.safedk.android.utils.Logger

/**
 * An extension of the [FragmentActivity]. It is the [RedirectBlocker] aware version,
 * meaning that, any activity which is subclassed from this, will have its redirects automatically
 * blocked.
 * */
open class RedirectBlockingFragmentActivity : FragmentActivity() {
    /**
     * Returns the shared blocker or null, and a null result makes every override below launch
     * without any check.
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
                // Only the first intent is shown to the blocker, so the whole array is launched or
                // withheld on that single decision.
                blocker.onAllowed(intents.first()) {
                    super.startActivities(intents)
                }
            } else {
                super.startActivities(intents)
            }
        }
    }

    override fun startActivity(intent: Intent?) {
        // A null intent is dropped silently instead of being passed on to the framework.
        if(intent != null) {
            val blocker = getBlocker()
            if(blocker != null) {
                // The launch is wrapped in a callback, so whether and when it runs depends on
                // onAllowed, not on this method.
                blocker.onAllowed(intent) {
                    startActivityLogged(
                        intent
                    )
                }
            } else {
                startActivityLogged(
                    intent
                )
            }
        }
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        if(intent != null) {
            val blocker = getBlocker()
            if(blocker != null) {
                blocker.onAllowed(intent) {
                    startActivityWithOptionsLogged(
                        intent,
                        options
                    )
                }
            } else {
                startActivityWithOptionsLogged(
                    intent,
                    options
                )
            }
        }
    }

    override fun startActivities(intents: Array<out Intent>?, options: Bundle?) {
        if (intents == null || intents.isEmpty()) {
            return
        } else {
            val blocker = getBlocker()
            if (blocker != null) {
                // Same first-intent-only decision as above, with the options bundle forwarded
                // unchanged.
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
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/FragmentActivity;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) {
            return
        } else {
            // Calling super here keeps the launch from re-entering the overridden startActivity,
            // which would ask the blocker a second time.
            super.startActivity(intent)
            return
        }
    }

    private fun startActivityWithOptionsLogged(
        intent: Intent?,
        options: Bundle?
    ) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/FragmentActivity;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V")
        if (intent == null) {
            return
        } else {
            // Forwards the options bundle, which may be null, along with the intent.
            super.startActivity(intent, options)
            return
        }
    }
}
