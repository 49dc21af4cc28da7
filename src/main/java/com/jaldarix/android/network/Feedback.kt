package com.jaldarix.android.network

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.jaldarix.android.R
import com.jaldarix.android.core.persistence.DataProvider

/**
 * The settings screen's feedback email: opens the user's email app with the feedback address, a
 * subject stamped with the current time, and the app version, device, OS and (when signed in)
 * username in the body.
 */
class Feedback(private val context: Context) {

    fun send() {
        val subject = context.getString(R.string.feedback_title, System.currentTimeMillis())
        val mailToUri = Uri.parse("mailto:${context.getString(R.string.feedback_email)}")

        // SENDTO with a mailto URI limits the chooser to apps that handle email.
        val intent = Intent(Intent.ACTION_SENDTO, mailToUri)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)

        val feedbackMessage = StringBuilder()
            .append("Version: 5.8.0 (4530)\n")
            .append("Device: ").append(Build.MANUFACTURER).append(" ").append(Build.MODEL).append("\n")
            .append("OS: ").append(Build.VERSION.RELEASE).append(" / ").append(Build.VERSION.SDK_INT).append("\n")

        DataProvider().currentUser()?.let { user ->
            feedbackMessage.append("Username: ").append(user.login).append("\n")
        }
        feedbackMessage.append("-------------------\n\n")

        intent.putExtra(Intent.EXTRA_TEXT, feedbackMessage.toString())
        // With no email app installed the tap does nothing.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
