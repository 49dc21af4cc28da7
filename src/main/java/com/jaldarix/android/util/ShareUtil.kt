package com.jaldarix.android.util

import android.content.Context
import android.content.Intent

/**
 * Opens the system share sheet with a plain-text message (a title and its link).
 */
object ShareUtil {

    @JvmStatic
    fun shareText(context: Context, text: String?) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, null))
    }
}
