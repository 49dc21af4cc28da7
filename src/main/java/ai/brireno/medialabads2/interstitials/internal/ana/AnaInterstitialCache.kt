package ai.brireno.medialabads2.interstitials.internal.ana

import ai.brireno.medialabads2.ana.AnaAdController
import ai.brireno.medialabads2.analytics.Analytics

/**
 * Holds the pre-rendered ANA interstitials until AnaInterstitialActivity shows them, keyed by bid
 * id, with what to call when the shown ad is dismissed.
 */
internal class AnaInterstitialCache(private val analytics: Analytics) {

    internal class Entry(val controller: AnaAdController, val onDismissed: () -> Unit)

    private val entries = mutableMapOf<String, Entry>()

    @Synchronized
    fun put(key: String, entry: Entry) {
        entries.put(key, entry)?.controller?.onDestroy()
    }

    @Synchronized
    fun get(key: String): Entry? = entries[key]

    @Synchronized
    fun remove(key: String): Entry? = entries.remove(key)

    /**
     * Destroys every interstitial that was never shown.
     */
    @Synchronized
    fun clear() {
        if (entries.isNotEmpty()) analytics.track("ANA Interstitial Cache Cleared", null, entries.size.toString())
        entries.values.forEach { it.controller.onDestroy() }
        entries.clear()
    }
}
