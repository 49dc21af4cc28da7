/*
 * Puts the static WebSettings.getDefaultUserAgent call behind an instance method.
 */
package ai.brireno.medialabads2.network

import android.content.Context
import android.webkit.WebSettings

class WebSettingsWrapper {
    fun getDefaultUserAgent(context: Context): String = WebSettings.getDefaultUserAgent(context)
}
