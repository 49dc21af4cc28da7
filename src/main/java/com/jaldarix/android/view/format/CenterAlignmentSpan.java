/*
 * Makes the paragraphs it covers centre-aligned in a text layout.
 */
package com.jaldarix.android.view.format;

import android.text.Layout;
import android.text.style.AlignmentSpan;

public class CenterAlignmentSpan implements AlignmentSpan {

    @Override
    public Layout.Alignment getAlignment() {
        return Layout.Alignment.ALIGN_CENTER;
    }
}
