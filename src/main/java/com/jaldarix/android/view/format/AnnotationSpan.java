package com.jaldarix.android.view.format;

/**
 * Marks a run of text to get a background color. It draws nothing itself: GeniusTextView reads
 * these spans and paints {@link #getColor()} behind them.
 */
public class AnnotationSpan {

    private int color;

    public AnnotationSpan() {
    }

    public AnnotationSpan(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
