/*
 * Wraps the lyric suggestion permission layout, whose root is a FrameLayout, and exposes only that
 * root. inflate creates the view, attaches it to the parent only when asked, and then hands it to
 * bind to be wrapped.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldarix.android.R;

public final class FragmentLyricSuggestionPermissionBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private FragmentLyricSuggestionPermissionBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLyricSuggestionPermissionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLyricSuggestionPermissionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets the parent supply layout params without attaching the view.
        // attachToParent then adds the view by hand, so a null parent with attachToParent set
        // fails at addView.
        View root = inflater.inflate(R.layout.fragment_lyric_suggestion_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLyricSuggestionPermissionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout fails this cast with ClassCastException.
        return new FragmentLyricSuggestionPermissionBinding((FrameLayout) rootView);
    }
}
