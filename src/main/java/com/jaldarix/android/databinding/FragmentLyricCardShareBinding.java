/*
 * Gives typed access to the views of the lyric card share screen laid out in
 * fragment_lyric_card_share. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up each required child by id and either returns a binding holding all six views or throws,
 * naming the first id it could not find. getRoot returns the ConstraintLayout at the top of the
 * tree.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

/**
 * Binding for fragment_lyric_card_share: the finished lyric card and its save, share and done buttons.
 */
public final class FragmentLyricCardShareBinding implements ViewBinding {
  /**
   * The layout's top view; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final GeniusButtonV7 doneBtn;

  @NonNull
  public final GeniusButtonV7 saveBtn;

  @NonNull
  public final GeniusButtonV7 shareBtn;

  @NonNull
  public final TextView title;

  private FragmentLyricCardShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView,
      @NonNull ImageView cardImageView,
      @NonNull GeniusButtonV7 doneBtn,
      @NonNull GeniusButtonV7 saveBtn,
      @NonNull GeniusButtonV7 shareBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.cardImageView = cardImageView;
    this.doneBtn = doneBtn;
    this.saveBtn = saveBtn;
    this.shareBtn = shareBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLyricCardShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout's own root rather than
    // parent. Attaching happens below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lyric_card_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLyricCardShareBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it naming the view that was missing.
    // Falling through to the return means all six views were found.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.card_image_view;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.done_btn;
      GeniusButtonV7 doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      GeniusButtonV7 saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      GeniusButtonV7 shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLyricCardShareBinding((ConstraintLayout) rootView, backgroundView, cardImageView, doneBtn, saveBtn, shareBtn, title);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
