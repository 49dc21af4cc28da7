package ai.brireno.medialabads2.di

import ai.brireno.medialabads2.BrireNoAds

import java.util.ArrayList
import java.util.Collections

/**
 * Class responsible for handling various counters or giving easy access to the SDK methods.
 */
class UITestComponent {
    /**
     * These are synchronized lists that lock on themselves, so readers iterating them must hold
     * the same monitor.
     */
    val networkCalls: MutableList<Map<String, String?>> = Collections.synchronizedList(ArrayList())
    val events: MutableList<Map<String, String>> = Collections.synchronizedList(ArrayList())

    fun clearEvents() {
        // Locks on the list's own mutex, so a clear cannot interleave with a reader iterating
        // under that lock.
        synchronized(events) {
            events.clear()
        }
    }

    fun clearNetworkCalls() {
        synchronized(networkCalls) {
            networkCalls.clear()
        }
    }

    fun setUserEmail(email: String) {
        BrireNoAds.getInstance().setUserEmail(email)
    }

    companion object {
        /** Logs a new event for the testing UI to pick up. */
        fun reportEvent(event: Map<String, String>) {
            // Appends to the single shared component's list and may be called from any thread.
            Dagger.getUITestComponent().events.add(event)
        }

        fun reportNetworkCall(networkCall: Map<String, String?>) {
            Dagger.getUITestComponent().networkCalls.add(networkCall)
        }
    }
}
