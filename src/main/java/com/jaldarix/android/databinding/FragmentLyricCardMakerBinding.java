/*
 * Binds the lyric card maker layout by finding seven views under the ConstraintLayout root and
 * storing them in final fields. bind checks the views in a fixed order and, at the first id not
 * found, throws a NullPointerException naming that id. The inflate overloads inflate the layout
 * and then go through the same bind. The object holds only these references and adds nothing
 * beyond getRoot.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.SelectableText;

/**
 * Binding for fragment_lyric_card_maker: the lyric card maker's lyrics, card list and its error and loading states.
 */
public final class FragmentLyricCardMakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardsContainer;

  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final SelectableText lyricsTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textError;

  private FragmentLyricCardMakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardsContainer,
      @NonNull RelativeLayout errorView,
      @NonNull ImageView imageRefresh,
      @NonNull SelectableText lyricsTextView,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView textError) {
    this.rootView = rootView;
    this.cardsContainer = cardsContainer;
    this.errorView = errorView;
    this.imageRefresh = imageRefresh;
    this.lyricsTextView = lyricsTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textError = textError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLyricCardMakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricCardMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the returned view is the layout root that bind
    // expects; the parent, if any, still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_lyric_card_maker, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLyricCardMakerBinding bind(@NonNull View rootView) {
    // Stays set to the id under lookup, so the error path after the block can name it.
    int id;
    // Each null result breaks out of this block; reaching the return inside means all seven views
    // were found.
    missingId: {
      id = R.id.cards_container;
      LinearLayout cardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.error_view;
      RelativeLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.image_refresh;
      ImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      id = R.id.lyrics_text_view;
      // The lookup's generic result is assigned to the app's SelectableText type, so a view of
      // another class carrying this id would throw ClassCastException here.
      SelectableText lyricsTextView = ViewBindings.findChildViewById(rootView, id);
      if (lyricsTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentLyricCardMakerBinding((ConstraintLayout) rootView, cardsContainer, errorView, imageRefresh, lyricsTextView, progressBar, recyclerView, textError);
    }
    // For example, a missing progress bar yields a message ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
