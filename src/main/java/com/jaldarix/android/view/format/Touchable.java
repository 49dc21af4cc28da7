/*
 * Click and pressed-state contract for the link spans that TextFormatter attaches to text.
 */
package com.jaldarix.android.view.format;

import android.view.View;

public interface Touchable {
    void onClick(View v);

    void setPressed(boolean pressed);

    boolean isPressed();
}
