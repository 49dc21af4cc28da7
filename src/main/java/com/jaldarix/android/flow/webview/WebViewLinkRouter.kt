/*
 * Routes links opened in a WebView and prepares a signed-in handoff into one. Host checks pass the
 * host and a web host derived from the stored API base URL to WebViewHostPolicy.
 * resolveAndRouteNatively asks the lookup API what a URL points to, then either navigates natively
 * or hands the URL back to the WebView. mintHandoffRedeemOrNull pairs a minted token with a PKCE
 * verifier in a form body for the redeem endpoint. Cancellation is rethrown, while other failures
 * become a WebView fallback or a reported null.
 */
package com.jaldarix.android.flow.webview

import android.net.Uri

import com.jaldarix.android.core.exceptions.WebViewHandoffException
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.security.WebViewHostPolicy

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

object WebViewLinkRouter {

    /**
     * When a lookup resolves to one of these types but is not routed natively, the fallback is
     * called with refresh = true.
     */
    private val FORUM_LOOKUP_TYPES = setOf("group", "discussion", "forum_post")

    fun shouldRouteNativelyFor(uri: Uri): Boolean =
        isGeniusControlledHost(uri.host)

    fun isGeniusControlledHost(host: String?): Boolean =
        WebViewHostPolicy.isGeniusControlledHost(host, deriveWebHost(), false)

    /**
     * Derives the web host from an API base URL by stripping the scheme, a leading `api.`
     * and any path.
     */
    fun deriveWebHost(baseUrl: String = Prefs.getBaseUrl()): String =
        baseUrl
            .removePrefix("https://api.")
            .removePrefix("http://api.")
            .removePrefix("https://")
            .removePrefix("http://")
            .substringBefore('/')

    fun resolveAndRouteNatively(
        scope: CoroutineScope,
        url: String,
        onNativeRoute: ((path: String) -> Unit)? = null,
        onFallbackToWebView: (url: String, refresh: Boolean) -> Unit
    ): Job = scope.launch {
        // Any non-cancellation failure becomes null, which sends the URL to the fallback.
        // Cancellation is rethrown so a cancelled job never opens the WebView.
        val resolved = try {
            withContext(Dispatchers.IO) { lookup(url) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e, "Lookup failed, falling back to WebView")
            null
        }

        // A supplied onNativeRoute always counts as routed. Otherwise the Boolean returned by
        // NavigatorManager.navigateTo decides. A null lookup or a null apiPath leaves this false.
        val nativelyRouted = resolved?.apiPath?.let { path ->
            if (onNativeRoute != null) {
                onNativeRoute(path)
                true
            } else {
                NavigatorManager.navigateTo(path)
            }
        } ?: false

        if (!nativelyRouted) {
            // A null lookup gives a null type, which is not in the set, so refresh is false.
            val refreshAfterExit = resolved?.type in FORUM_LOOKUP_TYPES
            onFallbackToWebView(url, refreshAfterExit)
        }
    }

    /**
     * Equality is by instance identity, so two redeems with identical url and body bytes are not
     * equal.
     */
    data class HandoffRedeem(val url: String, val body: ByteArray) {
        override fun equals(other: Any?): Boolean = this === other
        override fun hashCode(): Int = System.identityHashCode(this)
    }

    /**
     * Mints a handoff token and pairs it with the redeem endpoint on [webHost].
     * Returns null on any failure.
     */
    suspend fun mintHandoffRedeemOrNull(webHost: String, returnToPath: String): HandoffRedeem? {
        // Only the challenge goes to the mint call, and the verifier is sent only in the redeem
        // body.
        val pkce = HandoffPkce.generate()
        val response = try {
            withContext(Dispatchers.IO) {
                RestApis.suspendGeniusAPI.webviewHandoff(returnToPath, pkce.challenge)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e, "Handoff mint failed")
            reportMintFailure(returnToPath, "${e.javaClass.simpleName}: ${e.message}")
            return null
        }
        if (!response.isSuccessful) {
            Timber.w("Handoff mint failed: HTTP %d", response.code())
            reportMintFailure(returnToPath, "HTTP ${response.code()}")
            return null
        }
        // A successful response without a token is reported and treated as a failure too.
        val token = response.body()?.token ?: run {
            Timber.w("Handoff mint returned no token")
            reportMintFailure(returnToPath, "no token in a ${response.code()} response")
            return null
        }
        return HandoffRedeem(
            url = "https://$webHost${WebPaths.redeemSession()}",
            body = formBody("token" to token, "verifier" to pkce.verifier)
        )
    }

    private fun reportMintFailure(returnToPath: String, cause: String) {
        ErrorReporter.report(
            WebViewHandoffException("Handoff mint failed for $returnToPath: $cause")
        )
    }

    /**
     * Values are encoded with Uri.encode but keys are not, so a token "a b" becomes "token=a%20b".
     */
    private fun formBody(vararg fields: Pair<String, String>): ByteArray =
        fields.joinToString("&") { (k, v) -> "$k=${Uri.encode(v)}" }.toByteArray()

    private suspend fun lookup(url: String): Lookup? {
        val response = RestApis.suspendGeniusAPI.lookup(url)
        if (!response.isSuccessful) return null
        val body = response.body() ?: return null
        // A missing or failed response gives null, and the caller treats that as a fallback.
        val inner = body.asJsonObject.getAsJsonObject("response") ?: return null
        var firstType: String? = null
        // This returns the first object entry with a non-empty api_path. If there is none, it
        // returns the first object entry's type with a null path, so the refresh choice still sees
        // it. Non-object entries are skipped, and if there are no object entries the result is
        // null.
        for ((type, value) in inner.entrySet()) {
            if (!value.isJsonObject) continue
            if (firstType == null) firstType = type
            val apiPath = value.asJsonObject.get("api_path")?.asString
            if (!apiPath.isNullOrEmpty()) return Lookup(type, apiPath)
        }
        return firstType?.let { Lookup(it, null) }
    }

    private data class Lookup(val type: String, val apiPath: String?)
}
