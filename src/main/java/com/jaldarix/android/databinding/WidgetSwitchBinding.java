/*
 * View binding for widget_switch, where the root view is itself the SwitchCompat, so rootView and
 * checkbox are the same object. inflate never attaches during inflation; it adds the view to
 * parent only when attachToParent is true, then hands the root to bind. bind rejects null and
 * casts the root to SwitchCompat.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.jaldarix.android.R;

public final class WidgetSwitchBinding implements ViewBinding {
    @NonNull
    private final SwitchCompat rootView;

    @NonNull
    public final SwitchCompat checkbox;

    private WidgetSwitchBinding(@NonNull SwitchCompat rootView, @NonNull SwitchCompat checkbox) {
        this.rootView = rootView;
        this.checkbox = checkbox;
    }

    @Override
    @NonNull
    public SwitchCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetSwitchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        @SuppressWarnings("ConstantConditions")
        View root = inflater.inflate(R.layout.widget_switch, parent, false);
        if (attachToParent) {
            // This adds the view after inflation, so the result is the same as attaching during
            // inflate.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetSwitchBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the switch itself, so no child lookup happens. A root of any other type
        // throws ClassCastException.
        SwitchCompat checkbox = (SwitchCompat) rootView;

        return new WidgetSwitchBinding((SwitchCompat) rootView, checkbox);
    }
}
