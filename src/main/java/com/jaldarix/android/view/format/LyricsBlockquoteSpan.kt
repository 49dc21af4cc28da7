/*
 * Blockquote span whose text paint color is taken from a color resource when it is constructed.
 */
package com.jaldarix.android.view.format

import android.content.Context
import androidx.core.content.ContextCompat
import com.jaldarix.android.R

class LyricsBlockquoteSpan(context: Context) : BlockquoteSpan(context) {
    init {
        textPaint.color = ContextCompat.getColor(context, R.color.genius_purple)
    }
}
