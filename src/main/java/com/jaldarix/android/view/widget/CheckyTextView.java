package com.jaldarix.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaldarix.android.R;

/**
 * A name that can carry the verified check ("checky") after its text.
 */
public class CheckyTextView extends AppCompatTextView {
    private boolean showChecky = false;

    public CheckyTextView(Context context) {
        this(context, null);
    }

    public CheckyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CheckyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowChecky(boolean showChecky) {
        this.showChecky = showChecky;
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, showChecky ? R.drawable.badge_verified_artist : 0, 0);
    }

    public boolean isShowChecky() {
        return showChecky;
    }
}
