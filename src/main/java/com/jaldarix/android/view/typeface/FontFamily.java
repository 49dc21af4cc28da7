/*
 * Holds one family's four typefaces and uses a Typeface style constant as the array index, e.g.
 * BOLD (1) gives bold.
 */
package com.jaldarix.android.view.typeface;

import android.graphics.Typeface;

public class FontFamily {
    Typeface[] typefaces;

    FontFamily(Typeface normal, Typeface bold, Typeface italic, Typeface italicBold){
        this.typefaces = new Typeface[]{normal, bold, italic, italicBold};
    }

    public Typeface getTypeface(int style) {
        return typefaces[style];
    }
}
