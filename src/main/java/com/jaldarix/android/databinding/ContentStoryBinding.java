/*
 * Binds the story content layout, which holds an aspect-ratio frame, three story player views and
 * a surface view. inflate adds the layout's views straight into the given parent and binds against
 * that parent, so the parent becomes the binding's root. bind can also be called on any view that
 * already contains these children. It looks up each view in a fixed order and throws an exception
 * naming the ID of the first one missing.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.songstory.view.SongStoryExoPlayerView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import java.util.Objects;

public final class ContentStoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final AspectRatioFrameLayout contentFrame;
  @NonNull
  public final SongStoryExoPlayerView player1;
  @NonNull
  public final SongStoryExoPlayerView player2;
  @NonNull
  public final SongStoryExoPlayerView player3;
  @NonNull
  public final SurfaceView surfaceView;

  /**
   * The constructor is private, so instances come only from bind after every view has been found.
   * The third player argument is stored in player3.
   */
  private ContentStoryBinding(@NonNull View rootView, @NonNull AspectRatioFrameLayout contentFrame,
                              @NonNull SongStoryExoPlayerView player1, @NonNull SongStoryExoPlayerView player2,
                              @NonNull SongStoryExoPlayerView player, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.player1 = player1;
    this.player2 = player2;
    this.player3 = player;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStoryBinding inflate(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
    // This check fails early with the name parent, because the next two steps both attach into
    // parent and search it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so no addView is needed and the returned view can be ignored.
    inflater.inflate(R.layout.content_story, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentStoryBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being searched, so a break leaves the missing view's ID for the
    // message. Lookups run from content_frame through player1, player2, player3 and surface_view,
    // so if several views are absent only the first in that order is reported.
    int id;
    missingId: {
      id = R.id.content_frame;
      AspectRatioFrameLayout contentFrame = rootView.findViewById(R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.player1;
      SongStoryExoPlayerView player1 = rootView.findViewById(R.id.player1);
      if (player1 == null) {
        break missingId;
      }

      id = R.id.player2;
      SongStoryExoPlayerView player2 = rootView.findViewById(R.id.player2);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.player3;
      SongStoryExoPlayerView player3 = rootView.findViewById(R.id.player3);
      if (player3 == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = rootView.findViewById(R.id.surface_view);
      if (surfaceView == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so any root type is accepted without a cast.
      return new ContentStoryBinding(rootView, contentFrame, player1, player2, player3, surfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
