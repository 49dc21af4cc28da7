package com.jaldarix.android.navigation

import android.app.Activity
import android.text.Selection
import android.text.Spannable
import android.widget.TextView
import timber.log.Timber

/**
 * Drops the text selection of the focused [TextView], if any, and clears its focus.
 */
fun Activity.clearActiveTextSelection() {
    val textView = currentFocus as? TextView ?: return
    (textView.text as? Spannable)?.let(Selection::removeSelection)
    // An IndexOutOfBoundsException from clearFocus is logged and swallowed. The selection is
    // already removed, but focus may remain.
    try {
        textView.clearFocus()
    } catch (exception: IndexOutOfBoundsException) {
        Timber.w(exception, "clearFocus rejected mid selection teardown")
    }
}
