package com.jaldarix.android.view.composables.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jaldarix.android.flow.webview.WebViewActivity
import com.safedk.android.utils.Logger

/**
 * Retrieves the Activity associated with the current Context. This method traverses the
 * Context hierarchy by looking at its base contexts until it finds an instance of
 * AppCompatActivity or returns null if no such instance exists.
 *
 * @return The AppCompatActivity associated with the Context, or null if not found.
 */
fun Context.getActivity(): AppCompatActivity? {
    var currentContext: Context? = this

    // The loop ends at the first context that is not a ContextWrapper, so a chain that never
    // reaches an AppCompatActivity returns null.
    while (currentContext is ContextWrapper) {
        if (currentContext is AppCompatActivity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }

    return null
}

/**
 * Launches the WebViewActivity to display the specified URL within the app, with the given title.
 *
 * @param title The title for the WebViewActivity.
 * @param url The URL to be displayed in the WebViewActivity.
 * @see WebViewActivity
 */
fun Activity.openUrl(title: String, url: String) {
    val webIntent = Intent(this, WebViewActivity::class.java).apply {
        // The URL travels as the intent data and the title as the "key_title" extra.
        data = Uri.parse(url)
        putExtra("key_title", title)
    }
    this.startActivitySafely(webIntent)
}

/**
 * Opens the specified URL in the web browser using an intent.
 *
 * @param url The URL to be opened in the browser.
 */
fun Activity.openUrlExternally(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    this.startActivitySafely(intent)
}

/**
 * Computes the corrected IME (Input Method Editor) padding to be applied to a composable,
 * taking into account fixed offsets such as the mini player and button row.
 *
 * @return The corrected IME padding as a [Dp] value.
 */
@Composable
fun getCorrectedImePadding(): Dp {
    val miniPlayerSize = 80.dp
    val imeSize = 50.dp
    val buttonRowSize = 60.dp
    val systemBars = WindowInsets.ime
    val density = LocalDensity.current
    val bottomPadding = systemBars.getBottom(density)
    return with(density) {
        val imeHeight = bottomPadding.toDp()
        // Conditionally adjust padding based on mini player and player
        if (imeHeight > 0.dp) {
            // The offsets add up to 190dp. A 300dp keyboard gives 110dp of padding, and any
            // keyboard under 190dp gives 0dp.
            val totalOffset = miniPlayerSize + imeSize + buttonRowSize
            (imeHeight - totalOffset).coerceAtLeast(0.dp)
        } else {
            0.dp // Keyboard is hidden, so no adjustment needed
        }
    }
}

/**
 * Starts the activity for the given intent; a null intent is ignored.
 */
fun Activity.startActivitySafely(intent: Intent?) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
    // A null intent is dropped without error.
    if (intent == null) {
        return
    }
    this.startActivity(intent)
}
