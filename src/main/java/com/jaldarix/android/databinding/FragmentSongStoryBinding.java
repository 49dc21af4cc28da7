/*
 * Binds the song-story fragment layout: a ConstraintLayout root holding an inner content layout,
 * header, progress, player, touch, trivia and attachment views, and a sliding panel. The inflate
 * overloads inflate the layout detached, optionally add the root to the parent, then pass it to
 * bind. bind resolves all eight children in a fixed order and throws on the first one absent. The
 * resulting public final fields are set once in the private constructor, so callers reach each
 * view without further lookups.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.songstory.view.SongStoryAttachmentSlidingPanel;
import com.jaldarix.android.view.songstory.view.SongStoryAttachmentView;
import com.jaldarix.android.view.songstory.view.SongStoryHeaderView;
import com.jaldarix.android.view.songstory.view.SongStoryPlayerView;
import com.jaldarix.android.view.songstory.view.SongStoryProgressView;
import com.jaldarix.android.view.songstory.view.SongStoryTouchView;
import com.jaldarix.android.view.songstory.view.SongStoryTriviaView;

public final class FragmentSongStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SongStoryAttachmentView attachmentView;
  @NonNull
  public final SongStoryHeaderView headerView;
  @NonNull
  public final ConstraintLayout mainContent;
  @NonNull
  public final SongStoryProgressView progress;
  @NonNull
  public final SongStoryAttachmentSlidingPanel slidingPanel;
  @NonNull
  public final SongStoryPlayerView storyPlayer;
  @NonNull
  public final SongStoryTouchView touchController;
  @NonNull
  public final SongStoryTriviaView triviaView;


  private FragmentSongStoryBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull SongStoryAttachmentView attachmentView,
                                   @NonNull SongStoryHeaderView headerView,
                                   @NonNull ConstraintLayout mainContent,
                                   @NonNull SongStoryProgressView progress,
                                   @NonNull SongStoryAttachmentSlidingPanel slidingPanel,
                                   @NonNull SongStoryPlayerView storyPlayer,
                                   @NonNull SongStoryTouchView touchController,
                                   @NonNull SongStoryTriviaView triviaView
  ) {
    this.rootView = rootView;
    this.attachmentView = attachmentView;
    this.headerView = headerView;
    this.mainContent = mainContent;
    this.progress = progress;
    this.slidingPanel = slidingPanel;
    this.storyPlayer = storyPlayer;
    this.touchController = touchController;
    this.triviaView = triviaView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and false, so the root gets no parent layout params and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongStoryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
    // Inflating with false returns the layout root itself, and attaching happens afterwards. As a
    // result, bind always receives the ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_song_story, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the root is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongStoryBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, if attachment_view and header_view resolve but main_content does not, the
    // message ends with the resource name of main_content.
    int id;
    missingId: {
      id = R.id.attachment_view;
      SongStoryAttachmentView attachmentView = rootView.findViewById(R.id.attachment_view);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.header_view;
      SongStoryHeaderView headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.main_content;
      ConstraintLayout mainContent = rootView.findViewById(R.id.main_content);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progress;
      SongStoryProgressView progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sliding_panel;
      SongStoryAttachmentSlidingPanel slidingPanel = rootView.findViewById(R.id.sliding_panel);
      if (slidingPanel == null) {
        break missingId;
      }

      id = R.id.story_player;
      SongStoryPlayerView storyPlayer = rootView.findViewById(R.id.story_player);
      if (storyPlayer == null) {
        break missingId;
      }

      id = R.id.touch_controller;
      SongStoryTouchView touchController = rootView.findViewById(R.id.touch_controller);
      if (touchController == null) {
        break missingId;
      }

      id = R.id.trivia_view;
      SongStoryTriviaView triviaView = rootView.findViewById(R.id.trivia_view);
      if (triviaView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. If bind is called on a view of another
      // type, it throws ClassCastException only after all eight lookups have succeeded.
      return new FragmentSongStoryBinding((ConstraintLayout) rootView, attachmentView, headerView, mainContent, progress, slidingPanel, storyPlayer, touchController, triviaView);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
