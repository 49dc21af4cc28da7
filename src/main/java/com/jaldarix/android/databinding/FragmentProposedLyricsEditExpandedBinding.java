/*
 * Gives typed access to the views of fragment_proposed_lyrics_edit_expanded: the lyrics text, a
 * progress bar, and the accept and reject buttons with an overlay view. inflate creates the tree
 * and delegates to bind. bind resolves five children by id and returns a binding only when every
 * one exists, otherwise throwing with the name of the first id that failed. getRoot returns the
 * LinearLayout at the top.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

/**
 * Binding for fragment_proposed_lyrics_edit_expanded: a proposed lyrics edit with its accept and reject buttons.
 */
public final class FragmentProposedLyricsEditExpandedBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GeniusButtonV7 acceptButton;

  @NonNull
  public final View acceptButtonOverlay;

  @NonNull
  public final TextView lyricsTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final GeniusButtonV7 rejectButton;

  private FragmentProposedLyricsEditExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull GeniusButtonV7 acceptButton,
      @NonNull View acceptButtonOverlay,
      @NonNull TextView lyricsTextView,
      @NonNull ProgressBar progressBar,
      @NonNull GeniusButtonV7 rejectButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.acceptButtonOverlay = acceptButtonOverlay;
    this.lyricsTextView = lyricsTextView;
    this.progressBar = progressBar;
    this.rejectButton = rejectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProposedLyricsEditExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProposedLyricsEditExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is this layout's root. When
    // attachToParent is true, the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_proposed_lyrics_edit_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProposedLyricsEditExpandedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: each check assigns id first, so a break
    // carries the missing view's id out to the throw.
    missingId: {
      id = R.id.accept_button;
      GeniusButtonV7 acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.accept_button_overlay;
      View acceptButtonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (acceptButtonOverlay == null) {
        break missingId;
      }

      id = R.id.lyrics_text_view;
      TextView lyricsTextView = ViewBindings.findChildViewById(rootView, id);
      if (lyricsTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reject_button;
      GeniusButtonV7 rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentProposedLyricsEditExpandedBinding((LinearLayout) rootView, acceptButton, acceptButtonOverlay, lyricsTextView, progressBar, rejectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. For example, a layout lacking
    // reject_button fails on that id after the first four lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
