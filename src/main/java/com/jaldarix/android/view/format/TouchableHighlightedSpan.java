package com.jaldarix.android.view.format;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextPaint;

import com.jaldarix.android.util.ThemeUtil;

/**
 * Base class for passing touch events to a string of characters in a TextView, highlighting
 * the drawn text background.
 */
public abstract class TouchableHighlightedSpan extends TouchableSpan {

    private final ColorStateList highlightColorStateList;

    public TouchableHighlightedSpan(ColorStateList highlightColorStateList) {
        this.highlightColorStateList = highlightColorStateList;
    }

    public TouchableHighlightedSpan(Context context, int highlightColorStateListRes) {
        highlightColorStateList = ThemeUtil.getColorStateList(context, highlightColorStateListRes);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Set after super, so black replaces any colour the base class chose.
        ds.setColor(Color.BLACK);
        // The background follows the current drawable state, such as pressed. When no state
        // matches, 0 is used, which is transparent.
        ds.bgColor = highlightColorStateList.getColorForState(ds.drawableState, 0);
    }

}
