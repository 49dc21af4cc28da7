/*
 * Wraps the video player controls layout, whose root is itself a Brightcove control bar, so the
 * root and brightcoveControlBar are the same view. inflate inflates unattached, optionally adds
 * the view to the parent, then calls bind. bind does no child lookup: it rejects null and casts
 * the root.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brightcove.player.mediacontroller.BrightcoveControlBar;
import com.jaldarix.android.R;

public final class VideoPlayerControlsBinding implements ViewBinding {
    @NonNull
    private final BrightcoveControlBar rootView;

    @NonNull
    public final BrightcoveControlBar brightcoveControlBar;

    private VideoPlayerControlsBinding(@NonNull BrightcoveControlBar rootView,
            @NonNull BrightcoveControlBar brightcoveControlBar) {
        this.rootView = rootView;
        this.brightcoveControlBar = brightcoveControlBar;
    }

    @Override
    @NonNull
    public BrightcoveControlBar getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding to the parent only when attachToParent is true means a null parent is allowed
        // only when it is false.
        View view = inflater.inflate(R.layout.video_player_controls, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VideoPlayerControlsBinding bind(@NonNull View rootView) {
        // A cast of null succeeds, so without this check the binding would hold null fields
        // instead of failing here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a BrightcoveControlBar.
        BrightcoveControlBar brightcoveControlBar = (BrightcoveControlBar) rootView;
        return new VideoPlayerControlsBinding((BrightcoveControlBar) rootView, brightcoveControlBar
        );
    }
}
