/*
 * Base for clickable link spans that colour text by pressed state, leaving onClick to subclasses.
 * The colours come either from a theme attribute or from a ColorStateList's default and pressed
 * entries.
 */
package com.jaldarix.android.view.format;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextPaint;

import com.jaldarix.android.R;
import com.jaldarix.android.core.util.ThemeUtil;

public abstract class LinkSpan extends TouchableSpan {

    private final int linkColor;
    private final int linkColorPressed;

    public LinkSpan(Context context) {
        this.linkColor = ThemeUtil.getColor(context, R.attr.textAndIconsPrimary);
        // Reads the same attribute as the normal colour, so the text keeps the same colour when
        // pressed.
        this.linkColorPressed = ThemeUtil.getColor(context, R.attr.textAndIconsPrimary);
    }

    public LinkSpan(ColorStateList colorStateList) {
        int[] stateSet = {
                android.R.attr.state_pressed
        };
        this.linkColor = colorStateList.getDefaultColor();
        // Falls back to the default colour when the list has no pressed entry.
        this.linkColorPressed = colorStateList.getColorForState(stateSet, linkColor);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Set after the super call, so this colour is the one the text is drawn with.
        ds.setColor(isPressed() ? linkColorPressed : linkColor);
    }
}
