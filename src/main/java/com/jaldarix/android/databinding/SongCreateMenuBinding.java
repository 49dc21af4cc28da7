/*
 * Binds the song_create_menu layout: a LinearLayout root with cancel, create_annotation and
 * create_lyric_card entries, each itself a LinearLayout, plus a view named spacing. inflate
 * creates the tree and passes it to bind. bind resolves the four children in that order and builds
 * the binding only when all are present.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;

public final class SongCreateMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout createAnnotation;

  @NonNull
  public final LinearLayout createLyricCard;

  /**
   * Typed only as View, so any widget class under the spacing id is accepted by bind.
   */
  @NonNull
  public final View spacing;

  private SongCreateMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull LinearLayout createAnnotation, @NonNull LinearLayout createLyricCard,
      @NonNull View spacing) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.createAnnotation = createAnnotation;
    this.createLyricCard = createLyricCard;
    this.spacing = spacing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongCreateMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongCreateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the root is added to parent afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.song_create_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongCreateMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Each lookup overwrites id before checking, so the exception names the first missing view in
    // the order cancel, create_annotation, create_lyric_card, spacing. For example, if
    // create_annotation and spacing are both absent, only create_annotation is reported.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.create_annotation;
      LinearLayout createAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (createAnnotation == null) {
        break missingId;
      }

      id = R.id.create_lyric_card;
      LinearLayout createLyricCard = ViewBindings.findChildViewById(rootView, id);
      if (createLyricCard == null) {
        break missingId;
      }

      id = R.id.spacing;
      View spacing = ViewBindings.findChildViewById(rootView, id);
      if (spacing == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A view found under one of the ids but of another
      // class fails earlier, at the typed assignment from findChildViewById.
      return new SongCreateMenuBinding((LinearLayout) rootView, cancel, createAnnotation,
          createLyricCard, spacing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
