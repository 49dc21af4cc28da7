/*
 * Makes a TextView's entire text one underlined, tappable link that runs a callback, taking the
 * text from a string resource or from the view itself.
 */
package com.jaldarix.android.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

fun TextView.setLink(@StringRes stringRes: Int? = null, onClicked: () -> Unit) {
    val spannableString = SpannableStringBuilder()
    // A null stringRes keeps the text already shown, so that text should be set before this call.
    stringRes?.let { spannableString.append(context.getString(it)) } ?: spannableString.append(text)

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClicked()
        }
    }

    spannableString.setSpan(clickableSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
    text = spannableString
    // LinkMovementMethod routes taps to the ClickableSpan; without it onClick never runs.
    movementMethod = LinkMovementMethod.getInstance()
}
