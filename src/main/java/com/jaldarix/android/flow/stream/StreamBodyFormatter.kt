package com.jaldarix.android.flow.stream

import com.jaldarix.android.core.model.ActivityStreamLineItem

/**
 * Converts an [ActivityStreamLineItem] into displayable text.
 */
fun interface StreamBodyFormatter {
    /**
     * Returning CharSequence allows styled text such as a Spanned, not only String.
     */
    fun format(lineItem: ActivityStreamLineItem): CharSequence
}
