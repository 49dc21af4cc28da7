/*
 * Holds typed references to the views of the lyric_card_view layout, whose root must be a
 * SquareView. Callers either call inflate, which builds the layout and passes its new root to
 * bind, or call bind on a tree they already have. bind looks up eighteen child views by id in a
 * fixed order, stops at the first absent one and throws with that id's resource name. Only when
 * all eighteen are found does it build a binding. Every field is final and set once in the private
 * constructor, so a binding stays tied to the tree it was bound to.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.AnnotationTextView;
import com.jaldarix.android.view.widget.SquareView;

public final class LyricCardViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts the passed view to SquareView
   * before storing it.
   */
  @NonNull
  private final SquareView rootView;

  @NonNull
  public final ConstraintLayout addAPhotoContainer;

  @NonNull
  public final TextView artistSong;

  @NonNull
  public final View blackContainer;

  @NonNull
  public final TextView emptyLyrics;

  @NonNull
  public final ConstraintLayout emptyLyricsContainer;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ConstraintLayout errorMessageLayout;

  @NonNull
  public final ImageView geniusLogo;

  /**
   * Guidelines are invisible ConstraintLayout helpers, yet bind requires them like the visible
   * children, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline horizontalBottomText;

  @NonNull
  public final Guideline horizontalGuidelineSeparator;

  @NonNull
  public final ImageView imageBackground;

  /**
   * The view with id lyrics must be an AnnotationTextView; the lookup's generic result is assigned
   * to this type, so another widget there fails with ClassCastException in bind.
   */
  @NonNull
  public final AnnotationTextView lyrics;

  @NonNull
  public final ImageView selectNewPicture;

  @NonNull
  public final View separator;

  @NonNull
  public final Guideline verticalGuidelineEnd;

  @NonNull
  public final Guideline verticalGuidelineEndEmptyContainer;

  @NonNull
  public final Guideline verticalGuidelineStart;

  @NonNull
  public final Guideline verticalGuidelineStartEmptyContainer;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every argument
   * has been checked for null.
   */
  private LyricCardViewBinding(@NonNull SquareView rootView,
      @NonNull ConstraintLayout addAPhotoContainer, @NonNull TextView artistSong,
      @NonNull View blackContainer, @NonNull TextView emptyLyrics,
      @NonNull ConstraintLayout emptyLyricsContainer, @NonNull TextView errorMessage,
      @NonNull ConstraintLayout errorMessageLayout, @NonNull ImageView geniusLogo,
      @NonNull Guideline horizontalBottomText,
      @NonNull Guideline horizontalGuidelineSeparator, @NonNull ImageView imageBackground,
      @NonNull AnnotationTextView lyrics, @NonNull ImageView selectNewPicture,
      @NonNull View separator, @NonNull Guideline verticalGuidelineEnd,
      @NonNull Guideline verticalGuidelineEndEmptyContainer,
      @NonNull Guideline verticalGuidelineStart,
      @NonNull Guideline verticalGuidelineStartEmptyContainer) {
    this.rootView = rootView;
    this.addAPhotoContainer = addAPhotoContainer;
    this.artistSong = artistSong;
    this.blackContainer = blackContainer;
    this.emptyLyrics = emptyLyrics;
    this.emptyLyricsContainer = emptyLyricsContainer;
    this.errorMessage = errorMessage;
    this.errorMessageLayout = errorMessageLayout;
    this.geniusLogo = geniusLogo;
    this.horizontalBottomText = horizontalBottomText;
    this.horizontalGuidelineSeparator = horizontalGuidelineSeparator;
    this.imageBackground = imageBackground;
    this.lyrics = lyrics;
    this.selectNewPicture = selectNewPicture;
    this.separator = separator;
    this.verticalGuidelineEnd = verticalGuidelineEnd;
    this.verticalGuidelineEndEmptyContainer = verticalGuidelineEndEmptyContainer;
    this.verticalGuidelineStart = verticalGuidelineStart;
    this.verticalGuidelineStartEmptyContainer = verticalGuidelineStartEmptyContainer;
  }

  /**
   * Narrows the ViewBinding return type so callers get the SquareView root without a cast.
   */
  @Override
  @NonNull
  public SquareView getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent; without one, the root's layout_ attributes from the XML have no
   * LayoutParams type to be turned into and are dropped.
   */
  @NonNull
  public static LyricCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static LyricCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build LayoutParams of the parent's type
    // for the root. Attaching by hand afterwards keeps root as the layout's own root, whereas an
    // inflate that attaches would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.lyric_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyricCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step writes id before its lookup, so on break id holds the one that failed. Example: if
    // add_a_photo_container is found but artist_song is absent, the second step breaks with id =
    // R.id.artist_song and the message names it, whatever later ids are missing too.
    missingId: {
      id = R.id.add_a_photo_container;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // on no match.
      ConstraintLayout addAPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (addAPhotoContainer == null) {
        break missingId;
      }

      id = R.id.artist_song;
      TextView artistSong = ViewBindings.findChildViewById(rootView, id);
      if (artistSong == null) {
        break missingId;
      }

      id = R.id.black_container;
      View blackContainer = ViewBindings.findChildViewById(rootView, id);
      if (blackContainer == null) {
        break missingId;
      }

      id = R.id.empty_lyrics;
      TextView emptyLyrics = ViewBindings.findChildViewById(rootView, id);
      if (emptyLyrics == null) {
        break missingId;
      }

      id = R.id.empty_lyrics_container;
      ConstraintLayout emptyLyricsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyLyricsContainer == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_message_layout;
      ConstraintLayout errorMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageLayout == null) {
        break missingId;
      }

      id = R.id.genius_logo;
      ImageView geniusLogo = ViewBindings.findChildViewById(rootView, id);
      if (geniusLogo == null) {
        break missingId;
      }

      id = R.id.horizontal_bottom_text;
      Guideline horizontalBottomText = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBottomText == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline_separator;
      Guideline horizontalGuidelineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuidelineSeparator == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.lyrics;
      AnnotationTextView lyrics = ViewBindings.findChildViewById(rootView, id);
      if (lyrics == null) {
        break missingId;
      }

      id = R.id.select_new_picture;
      ImageView selectNewPicture = ViewBindings.findChildViewById(rootView, id);
      if (selectNewPicture == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_end;
      Guideline verticalGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_end_empty_container;
      Guideline verticalGuidelineEndEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineEndEmptyContainer == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_start;
      Guideline verticalGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineStart == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_start_empty_container;
      Guideline verticalGuidelineStartEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineStartEmptyContainer == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; a root that is not a SquareView throws
      // ClassCastException here.
      return new LyricCardViewBinding((SquareView) rootView, addAPhotoContainer, artistSong,
          blackContainer, emptyLyrics, emptyLyricsContainer, errorMessage, errorMessageLayout,
          geniusLogo, horizontalBottomText, horizontalGuidelineSeparator, imageBackground, lyrics,
          selectNewPicture, separator, verticalGuidelineEnd, verticalGuidelineEndEmptyContainer,
          verticalGuidelineStart, verticalGuidelineStartEmptyContainer);
    }
    // Converts the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception instead of a null binding, so no caller ever holds a
    // partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
