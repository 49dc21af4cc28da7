package ai.brireno.medialabads2.ana

import android.content.Context

/**
 * Makes the web views ANA ads render in.
 */
internal class AnaWebViewFactory {
    fun create(context: Context, widthPx: Int, heightPx: Int, acceptThirdPartyCookies: Boolean): AnaWebView =
        AnaWebView(context, widthPx, heightPx, acceptThirdPartyCookies)
}
