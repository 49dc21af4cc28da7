/*
 * Loads the WebView default user agent on a background coroutine started at construction and hands
 * it to callbacks. getUserAgent answers at once when the value is cached; otherwise it queues the
 * callback. The loader stores the value and drains the queue under the same object lock. Analytics
 * records each wait start and, for every drained callback, the time since the latest wait began.
 */
package ai.brireno.medialabads2.network

import ai.brireno.medialabads2.analytics.Analytics
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.webkit.ValueCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Helper class for managing web user agent string.
 * The default user agent is read in the background; callers asking for it before
 * it is ready are notified once it is available.
 */
internal class WebUserAgentProvider(
    context: Context,
    webSettings: WebSettingsWrapper,
    private val analytics: Analytics
) {
    /**
     * Volatile lets reads outside the lock see the loader's write; the write itself happens under
     * the object lock.
     */
    @Volatile
    internal var userAgent: String? = null
    private val pendingCallbacks = mutableSetOf<ValueCallback<String>>()
    /**
     * Each waiting caller overwrites this, so the duration counts from the most recent wait. For
     * example, a wait starting at 5000 and a value ready at 5300 report 300 ms.
     */
    private var waitStartMillis: Long = 0

    init {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val userAgent = webSettings.getDefaultUserAgent(context)
                // This uses the same monitor as the @Synchronized getUserAgent. A caller is either
                // queued before the drain or sees the stored value, so no callback falls between
                // the two.
                synchronized(this@WebUserAgentProvider) {
                    this@WebUserAgentProvider.userAgent = userAgent

                    val durationMillis = SystemClock.uptimeMillis() - waitStartMillis
                    pendingCallbacks.forEach {
                        it.onReceiveValue(this@WebUserAgentProvider.userAgent)
                        analytics.track(
                            event = "Waiting for User Agent Completed",
                            duration = durationMillis,
                        )
                    }
                    pendingCallbacks.clear()
                }
            } catch (e: Exception) {
                // When loading fails, userAgent stays null and queued callbacks are not called. An
                // UnsupportedOperationException is swallowed without a log line.
                if (e !is UnsupportedOperationException) {
                    Log.e("WebUserAgentProvider", e.toString())
                }
            }
        }
    }

    @Synchronized
    fun getUserAgent(callback: ValueCallback<String>) {
        if (userAgent != null) {
            // The callback runs on the caller's thread while the lock is held.
            callback.onReceiveValue(userAgent)
        } else {
            waitStartMillis = SystemClock.uptimeMillis()
            analytics.track("Waiting for User Agent")
            // Being a set, the same callback registered twice is queued and called once.
            pendingCallbacks += callback
        }
    }
}
