/*
 * A clickable text span that runs the given callback on tap and draws its text without an
 * underline.
 */
package com.jaldarix.android.accessibility

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class AccessibleAnnotationSpan(
    private val onClick: () -> Unit
) : ClickableSpan() {

    // Remove underline styling
    override fun updateDrawState(ds: TextPaint) {
        // The super call applies link styling first, and the underline is then switched off.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        onClick.invoke()
    }
}
