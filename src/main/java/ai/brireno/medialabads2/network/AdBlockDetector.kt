package ai.brireno.medialabads2.network

import ai.brireno.medialabads2.EventListener
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.util.BrireNoLog
import ai.brireno.medialabanalytics.BrireNoAnalytics
import ai.brireno.medialabanalytics.UidListener
import android.os.Bundle
import java.net.HttpURLConnection.HTTP_OK
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Pings a fixed set of hosts and treats any answer other than HTTP 200 as a sign of an ad blocker.
 * Results go to the event listener on every run, but to analytics at most once per instance, and
 * only after the uid has arrived.
 */
class AdBlockDetector(
    private val connectivityCheckUrl: HttpUrl,
    private val urls: List<HttpUrl>,
    brireNoAnalytics: BrireNoAnalytics,
    private val httpClient: OkHttpClient,
    private val analytics: Analytics,
    private val eventListener: EventListener?,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : UidListener {

    private var latestResults: Map<String, Int>? = null
    private var uidReady = false
    private var datametricalSent = false

    init {
        // Registers this instance for onUidReady. The uid may arrive before or after the first
        // ping run, so both paths call sendToDatametrical.
        brireNoAnalytics.getUid(this)
    }

    companion object {
        const val ADS_URL = "https://adserver.example"
        const val CONNECTIVITY_CHECK_URL = "https://www.google.com"
        const val DATAMETRICAL_URL = "https://metrics.example"
        const val AUTH_URL = "https://login.example"

        const val HTTP_TIMEOUT_MILLIS = 5000L
    }

    /**
     * True only on an HTTP 200. A failed request (-1) or any other code counts as no connectivity.
     */
    suspend fun checkConnectivity() = coroutineScope {
        pingServer(connectivityCheckUrl) == HTTP_OK
    }

    private fun reportResults(results: Map<String, Int>) {
        BrireNoLog.v("AdBlockDetector", "trackResults")
        val bundle = Bundle()
        results.forEach {
            // data attribute
            bundle.putInt(it.key.formatUrlForAnalytics(), it.value)
        }
        eventListener?.onEvent("Ping Test".formatEventName(), bundle)
        if (isAdBlockerSuspected(results)) {
            // analytics event name
            eventListener?.onEvent("Ad Blocker Suspected".formatEventName(), bundle)
        }

        sendToDatametrical(results)
    }

    // note: this function needs to be called every time you want to send data to datametrical;
    // it only sends once, and only after the uid is ready
    private fun sendToDatametrical(results: Map<String, Int>) {
        // uidReady gates the send, and datametricalSent stops later runs or a late uid from
        // sending a second time.
        if (uidReady && !datametricalSent) {
            BrireNoLog.v("AdBlockDetector", "trackResultsToDatametrical")
            analytics.track(
                // event name
                name = "Ping Test",
                data1 = results.values.elementAtOrNull(0).toString(),
                data2 = results.values.elementAtOrNull(1).toString(),
                data5 = results.values.elementAtOrNull(2).toString(),
            )
            if (isAdBlockerSuspected(results)) {
                analytics.track(
                    // event name
                    name = "Ad Blocker Suspected",
                    data1 = results.values.elementAtOrNull(0).toString(),
                    data2 = results.values.elementAtOrNull(1).toString(),
                    data5 = results.values.elementAtOrNull(2).toString(),
                )
            }
            // Set only when the send actually ran, so a call made before the uid is ready leaves
            // it false and onUidReady can retry with latestResults.
            datametricalSent = true
        }
    }

    internal fun checkForAdBlocker() {
        BrireNoLog.v("AdBlockDetector", "isAdBlockerDetected")
        // Runs in a new scope on every call, so this returns before any ping finishes and no
        // caller can cancel the job.
        CoroutineScope(dispatcher).launch {

            // Without connectivity every ping would fail and look like an ad blocker, so nothing
            // is stored or reported.
            if (!checkConnectivity()) {
                BrireNoLog.v("AdBlockDetector", "isAdBlockerDetected - no internet")
                return@launch
            }

            val results = pingServers(urls)
            // Kept so onUidReady can send results that arrived before the uid.
            latestResults = results
            BrireNoLog.v("AdBlockDetector", "isAdBlockerDetected - results: $results")

            // send results to the event listener and datametrical
            reportResults(results)
        }
        BrireNoLog.v("AdBlockDetector", "isAdBlockerDetected - waiting")
    }

    override fun onUidReady(uid: String) {
        uidReady = true

        // send previous results to datametrical if they exist
        latestResults?.let {
            sendToDatametrical(it)
        }
    }

    /**
     * Concurrently pings a list of URLs.
     *
     * @param servers a list of URLs to ping
     * @return a map of the URLs to the response code from pinging them
     */
    private suspend fun pingServers(servers: List<HttpUrl>) = coroutineScope {
        // One async per URL, so the total time is about the slowest ping. Duplicate URLs collapse
        // into one map key.
        servers.map {
            async {
                it.toString() to pingServer(it)
            }
        }.awaitAll()
            .toMap()
    }

    /**
     * Pings a single URL.
     *
     * @param address a single URL to ping
     * @return the response code from pinging it, or -1 if the request failed
     */
    private fun pingServer(address: HttpUrl): Int {
        BrireNoLog.v("AdBlockDetector", "pingServer - $address")
        return try {
            val request = Request.Builder()
                .url(address)
                .build()

            httpClient.newCall(request).execute().use {
                BrireNoLog.v("AdBlockDetector", "pingServer - $address -> ${it.code}")
                it.code
            }
        } catch (e: Exception) {
            BrireNoLog.e("AdBlockDetector", "pingServer - $address -> $e")
            -1
        }
    }

    /**
     * Returns true if any of the sites in the results map has a response code other than HTTP_OK.
     *
     * @param results a map of URLs to the response code from pinging them
     * @return true if an Ad Blocker is suspected
     */
    private fun isAdBlockerSuspected(results: Map<String, Int>): Boolean {
        // An empty map gives false.
        return results.any { it.value != HTTP_OK }
    }
}
