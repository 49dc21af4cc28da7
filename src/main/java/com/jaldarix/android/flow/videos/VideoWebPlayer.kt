package com.jaldarix.android.flow.videos

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.text.TextUtils
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.util.FileUtil
import com.jaldarix.android.view.theme.black
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL

private const val BRIGHTCOVE_PLAYERS_HOST = "players.brightcove.net"

// Bound the embed fetch so a slow/unreachable CDN can't hang shouldInterceptRequest indefinitely.
private const val EMBED_FETCH_TIMEOUT_MS = 10_000

/**
 * Plays a video page inside an embedded [WebView].
 *
 * Brightcove embeds have their native "Share" button hidden by rewriting the served embed HTML at the
 * network layer, and pages loaded with `mobile_webview` get a script injected that isolates the video.
 * [onMainFrameError] fires when the main frame receives an HTTP error so a caller can show an error state.
 */
@Composable
fun VideoWebPlayer(
    playerUrl: String,
    onMainFrameError: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The width is capped at 500dp and the height follows 16:9, so 500dp wide gives a height of
    // about 281dp.
    val playerModifier = modifier
        .widthIn(max = 500.dp)
        .fillMaxWidth()
        .aspectRatio(16 / 9f)
        .background(black)

    // Previews have no real WebView, so an empty box of the same size stands in to keep the
    // layout.
    if (LocalInspectionMode.current) {
        Box(modifier = playerModifier)
        return
    }

    AndroidView(
        modifier = playerModifier,
        factory = { context ->
            WebView(context).apply {
                // The hosted players run on JavaScript, and evaluateJavascript in onPageFinished
                // depends on it too.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // The hosted player may pull media or subresources from http; allow mixed content.
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

                // Render at desktop width and scale down so the player layouts correctly.
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true

                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false

                webChromeClient = FullscreenWebChromeClient(context)
                webViewClient = object : WebViewClient() {
                    override fun shouldInterceptRequest(
                        view: WebView?,
                        request: WebResourceRequest?,
                    ): WebResourceResponse? {
                        val url = request?.url ?: return null
                        // Only Brightcove embed pages ending in /index.html are fetched by hand.
                        // Every other request returns null, so WebView loads it normally.
                        if (url.host != BRIGHTCOVE_PLAYERS_HOST || url.path?.endsWith("/index.html") != true) return null
                        return try {
                            val connection = URL(url.toString()).openConnection() as HttpURLConnection
                            // These limits apply separately to connecting and to each read wait,
                            // so a slow response can take longer than 10 seconds in total.
                            connection.connectTimeout = EMBED_FETCH_TIMEOUT_MS
                            connection.readTimeout = EMBED_FETCH_TIMEOUT_MS
                            // HttpURLConnection throws here for 4xx/5xx responses, so a failing
                            // embed lands in the catch and falls back to the default load.
                            val html = connection.inputStream.bufferedReader().use { it.readText() }
                            // Every "</head>" is rewritten. If the page has none, it is served
                            // unchanged and the Share button stays visible.
                            val patched = html.replace("</head>", "<style>.vjs-share-control{display:none!important}</style></head>")
                            // The body is re-encoded as UTF-8 by toByteArray(), which matches the
                            // declared charset.
                            WebResourceResponse("text/html", "utf-8", ByteArrayInputStream(patched.toByteArray()))
                        } catch (e: Exception) {
                            // Fail open: if the embed can't be fetched or patched, fall through to the
                            // default network path so the page still loads (just without the
                            // Share-button suppression).
                            ErrorReporter.log("Brightcove embed rewrite failed: ${e.message}")
                            null
                        }
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // The marker can appear anywhere in the URL, including the query string,
                        // for the script to be injected.
                        if (url?.contains("mobile_webview") == true) {
                            view?.evaluateJavascript(FileUtil.loadAssetText(context, "video-player-only.js"), null)
                        }
                    }

                    override fun onReceivedHttpError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        errorResponse: WebResourceResponse?,
                    ) {
                        super.onReceivedHttpError(view, request, errorResponse)

                        // Subresource failures, such as a missing image, are ignored. Only a
                        // main-frame error switches the caller to its error state.
                        if (request?.isForMainFrame == true) {
                            ErrorReporter.log("Video page HTTP ${errorResponse?.statusCode} [Url=${request.url}]")
                            onMainFrameError()
                        }
                    }

                    override fun onRenderProcessGone(
                        view: WebView?,
                        detail: RenderProcessGoneDetail?,
                    ): Boolean {
                        ErrorReporter.report(Throwable("RenderProcessGone [Url=${view?.url.orEmpty()}]"))
                        // Returning true tells WebView the crash was handled, so the app process
                        // is not killed along with the renderer.
                        return true // keep the host app alive
                    }
                }

                // Brightcove players are wrapped in an iframe page loaded with a genius.com base URL.
                // Other providers load their own URL.
                if (isBrightcovePlayerUrl(playerUrl)) {
                    loadDataWithBaseURL(
                        "https://jaldarix.com/",
                        playerIframeHtml(playerUrl),
                        "text/html",
                        "utf-8",
                        null,
                    )
                } else {
                    loadUrl(playerUrl)
                }
            }
        },
        onRelease = { webView ->
            (webView.webChromeClient as? FullscreenWebChromeClient)?.exitFullscreen()
            webView.removeAllViews()
            webView.destroy()
        },
    )
}

/**
 * Both the scheme and the host must match, so a non-web URL that names the Brightcove host is
 * loaded directly rather than wrapped.
 */
private fun isBrightcovePlayerUrl(url: String): Boolean {
    val uri = Uri.parse(url)
    val scheme = uri.scheme?.lowercase()
    return (scheme == "https" || scheme == "http") && uri.host.equals(BRIGHTCOVE_PLAYERS_HOST, ignoreCase = true)
}

/** Wraps the player URL in an `iframe` page with zero margins so it fills the view. */
private fun playerIframeHtml(url: String): String =
    """
    <!DOCTYPE html>
    <html>
    <head>
    <meta name="viewport" content="width=device-width, initial-scale=1">
    <style>
      html, body { margin: 0; padding: 0; overflow: hidden; background: #000; }
      iframe { display: block; border: 0; }
    </style>
    </head>
    <body>
    <iframe id="player" src="${TextUtils.htmlEncode(url)}" allow="autoplay; fullscreen; encrypted-media" allowfullscreen></iframe>
    <script>
      // Percentage and vh heights resolve against the renderer's layout viewport, which is
      // stuck at 0 when the WebView was first measured at zero height (Compose AndroidView).
      // window.innerHeight is always correct, so size the iframe in absolute pixels.
      function fitPlayer() {
        var player = document.getElementById('player');
        player.style.width = window.innerWidth + 'px';
        player.style.height = window.innerHeight + 'px';
      }
      window.addEventListener('resize', fitPlayer);
      window.addEventListener('load', fitPlayer);
      fitPlayer();
    </script>
    </body>
    </html>
""".trimIndent()

/**
 * Unwraps ContextWrapper layers until an Activity is found. Returns null for a context with no
 * Activity behind it, such as the application context.
 */
internal fun Context.findActivity(): Activity? {
    var current = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
