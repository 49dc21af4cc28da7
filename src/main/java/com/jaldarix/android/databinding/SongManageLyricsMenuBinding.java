/*
 * Binds the song_manage_lyrics_menu layout: a LinearLayout root with cancel, edit_lyrics and
 * view_proposed_edits entries, a TextView edit_lyrics_text_view, and a spacing view. inflate
 * produces the tree and hands it to bind. bind resolves the five children in a fixed order and
 * throws a NullPointerException naming the first one absent.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;

public final class SongManageLyricsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout editLyrics;

  /**
   * Found by searching the whole tree below the root, so it may sit inside another entry and still
   * be resolved.
   */
  @NonNull
  public final TextView editLyricsTextView;

  /**
   * Declared as plain View, so its concrete class in the layout does not matter to bind.
   */
  @NonNull
  public final View spacing;

  @NonNull
  public final LinearLayout viewProposedEdits;

  private SongManageLyricsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull LinearLayout editLyrics,
      @NonNull TextView editLyricsTextView, @NonNull View spacing,
      @NonNull LinearLayout viewProposedEdits) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editLyrics = editLyrics;
    this.editLyricsTextView = editLyricsTextView;
    this.spacing = spacing;
    this.viewProposedEdits = viewProposedEdits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongManageLyricsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongManageLyricsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation; the explicit addView below does the
    // attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.song_manage_lyrics_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongManageLyricsMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Order of lookups is cancel, edit_lyrics, edit_lyrics_text_view, spacing,
    // view_proposed_edits, and the first null breaks out. With edit_lyrics_text_view and
    // view_proposed_edits both missing, the message names edit_lyrics_text_view.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_lyrics;
      LinearLayout editLyrics = ViewBindings.findChildViewById(rootView, id);
      if (editLyrics == null) {
        break missingId;
      }

      id = R.id.edit_lyrics_text_view;
      TextView editLyricsTextView = ViewBindings.findChildViewById(rootView, id);
      if (editLyricsTextView == null) {
        break missingId;
      }

      id = R.id.spacing;
      View spacing = ViewBindings.findChildViewById(rootView, id);
      if (spacing == null) {
        break missingId;
      }

      id = R.id.view_proposed_edits;
      LinearLayout viewProposedEdits = ViewBindings.findChildViewById(rootView, id);
      if (viewProposedEdits == null) {
        break missingId;
      }

      // The binding is built only after all five lookups succeed; the root must be a LinearLayout
      // or the cast throws.
      return new SongManageLyricsMenuBinding((LinearLayout) rootView, cancel, editLyrics,
          editLyricsTextView, spacing, viewProposedEdits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
