/*
 * Gives typed access to a card layout's root and eight child views, each looked up once by id when
 * the holder is built. Both inflate overloads end in bind. bind searches the root for each
 * required id in a fixed order and either builds the immutable holder or throws, naming the first
 * id it could not find. Unlike the data-binding classes beside it, it keeps no variables or dirty
 * state, so callers set view content themselves.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.AnnotatableTextView;
import com.jaldarix.android.view.widget.BezelImageView;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

public final class ItemProposedLyricsEditBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GeniusButtonV7 acceptButton;

  @NonNull
  public final View acceptButtonOverlay;

  @NonNull
  public final BezelImageView avatarImageView;

  @NonNull
  public final AnnotatableTextView lyricsTextView;

  @NonNull
  public final GeniusButtonV7 rejectButton;

  @NonNull
  public final ImageView role;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView user;

  private ItemProposedLyricsEditBinding(@NonNull CardView rootView,
      @NonNull GeniusButtonV7 acceptButton, @NonNull View acceptButtonOverlay,
      @NonNull BezelImageView avatarImageView, @NonNull AnnotatableTextView lyricsTextView,
      @NonNull GeniusButtonV7 rejectButton, @NonNull ImageView role, @NonNull TextView time,
      @NonNull TextView user) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.acceptButtonOverlay = acceptButtonOverlay;
    this.avatarImageView = avatarImageView;
    this.lyricsTextView = lyricsTextView;
    this.rejectButton = rejectButton;
    this.role = role;
    this.time = time;
    this.user = user;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProposedLyricsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProposedLyricsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterward, so bind
    // receives the layout's own root rather than the parent. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_proposed_lyrics_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProposedLyricsEditBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing resource, so
    // one error path serves all eight views.
    missingId: {
      id = R.id.accept_button;
      // Lookups run in field order, so when several ids are absent only the first one is reported;
      // accept_button is checked first.
      GeniusButtonV7 acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.accept_button_overlay;
      View acceptButtonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (acceptButtonOverlay == null) {
        break missingId;
      }

      id = R.id.avatar_image_view;
      BezelImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.lyrics_text_view;
      AnnotatableTextView lyricsTextView = ViewBindings.findChildViewById(rootView, id);
      if (lyricsTextView == null) {
        break missingId;
      }

      id = R.id.reject_button;
      GeniusButtonV7 rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.role;
      ImageView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemProposedLyricsEditBinding((CardView) rootView, acceptButton,
          acceptButtonOverlay, avatarImageView, lyricsTextView, rejectButton, role, time, user);
    }
    // Converts the integer id into its full resource name for the message. This line is reached
    // only through a break, so id is always one of the eight looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
