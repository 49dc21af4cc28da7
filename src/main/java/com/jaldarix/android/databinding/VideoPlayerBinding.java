/*
 * Wraps the video player layout, whose FrameLayout root holds a Brightcove ExoPlayer video view
 * and a progress bar. Both inflate overloads inflate the layout unattached, add it to the parent
 * only when asked, and pass it to bind. bind finds each child by ID and throws
 * NullPointerException naming the first ID not found.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.jaldarix.android.R;

public final class VideoPlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BrightcoveExoPlayerVideoView brightcoveVideoView;

    @NonNull
    public final ProgressBar loadingIndicator;

    private VideoPlayerBinding(@NonNull FrameLayout rootView,
            @NonNull BrightcoveExoPlayerVideoView brightcoveVideoView,
            @NonNull ProgressBar loadingIndicator) {
        this.rootView = rootView;
        this.brightcoveVideoView = brightcoveVideoView;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand only when asked; attachToParent true
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.video_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VideoPlayerBinding bind(@NonNull View rootView) {
        // Holds the ID checked last, so the error path after the labelled block can name the view
        // that was not found.
        int id;
        // A break from this block skips the return and falls through to the exception below.
        missingId: {
            id = R.id.brightcove_video_view;
            BrightcoveExoPlayerVideoView brightcoveVideoView = ViewBindings.findChildViewById(rootView, id);
            if (brightcoveVideoView == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new VideoPlayerBinding((FrameLayout) rootView, brightcoveVideoView,
                    loadingIndicator);
        }
        // getResourceName turns the numeric ID into its resource name, so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
