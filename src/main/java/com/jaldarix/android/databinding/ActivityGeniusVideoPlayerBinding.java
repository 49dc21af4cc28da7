/*
 * Holds typed references to the video player layout's views so callers do not look them up again.
 * inflate creates the layout and hands its root to bind. bind finds each of the six required
 * children by id in turn and builds the binding only when all are present. Otherwise it throws,
 * naming the first id it could not find. getRoot returns the ConstraintLayout that bind was given.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binding for activity_genius_video_player: the YouTube player, its container, song title and artist, and the close and picture-in-picture buttons.
 */
public final class ActivityGeniusVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton pipButton;

  @NonNull
  public final LinearLayout playerContainer;

  @NonNull
  public final TextView songArtist;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityGeniusVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton,
      @NonNull ImageButton pipButton,
      @NonNull LinearLayout playerContainer,
      @NonNull TextView songArtist,
      @NonNull TextView songTitle,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.pipButton = pipButton;
    this.playerContainer = playerContainer;
    this.songArtist = songArtist;
    this.songTitle = songTitle;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeniusVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and any layout params from a
    // parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeniusVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind always receives the
    // layout's own root rather than parent. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_genius_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeniusVideoPlayerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.pip_button;
      ImageButton pipButton = ViewBindings.findChildViewById(rootView, id);
      if (pipButton == null) {
        break missingId;
      }

      id = R.id.player_container;
      LinearLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.song_artist;
      TextView songArtist = ViewBindings.findChildViewById(rootView, id);
      if (songArtist == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGeniusVideoPlayerBinding((ConstraintLayout) rootView, closeButton, pipButton, playerContainer, songArtist, songTitle, youtubePlayerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message; for example, a missing pip button yields a message naming the pip_button
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
