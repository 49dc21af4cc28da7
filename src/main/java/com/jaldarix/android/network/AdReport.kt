/*
 * Builds and launches an email report about an ad. send fills a plain-text body with the reason,
 * OS, device, timezone, locale, ad unit id and content URL, attaches the given uri as a stream,
 * and opens a system chooser.
 */
package com.jaldarix.android.network

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import java.util.TimeZone

class AdReport(
    private val reason: String,
    private val adUnitId: String,
    private val contentUrl: String,
    private val uri: Uri
) {
    
    fun send(
        context: Context
    ) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$REPORT_ADDRESS"))
        val emailIntent = Intent(Intent.ACTION_SEND)
        // The ACTION_SENDTO mailto selector limits the choices to apps that handle email, while
        // the outer ACTION_SEND intent still carries the recipient, subject, body and attachment.
        emailIntent.selector = intent
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(REPORT_ADDRESS))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Ad Report: $reason")
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                "Please add any comments here:\n\n" +
                        "\n" +
                        "---\n" +
                        "Reason: $reason\n" +
                        "OS: Android (${Build.VERSION.RELEASE} / ${Build.VERSION.SDK_INT})\n" +
                        "Device: ${Build.MANUFACTURER} ${Build.MODEL}\n" +
                        "Timezone: ${TimeZone.getDefault().displayName}\n" +
                        "Locale: ${context.resources.configuration.locale}\n" +
                        " App Version: 5.8.0 (4530)\n" +
                        "Ad Unit Id: $adUnitId\n" +
                        "Content URL: $contentUrl")
        // Lets the receiving app read the attached uri; this assignment replaces any flags set
        // earlier on the intent.
        emailIntent.flags= Intent.FLAG_GRANT_READ_URI_PERMISSION
        emailIntent.putExtra(Intent.EXTRA_STREAM, uri)
        
        context.startActivity(Intent.createChooser(emailIntent, "Send email"))
    }
    
    companion object {
        const val REPORT_ADDRESS = "ad-reports@support.example"
    }
}
