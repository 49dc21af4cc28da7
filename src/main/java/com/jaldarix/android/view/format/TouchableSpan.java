package com.jaldarix.android.view.format;

import android.text.style.ClickableSpan;

/**
 * A clickable span that remembers whether it is pressed, so subclasses can draw the pressed state;
 * LinkTouchMovementMethod sets and clears it.
 */
public abstract class TouchableSpan extends ClickableSpan implements Touchable {

    private boolean pressed;

    @Override
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public boolean isPressed() {
        return pressed;
    }
}
