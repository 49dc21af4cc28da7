/*
 * Binds the song_more_options_menu layout: a LinearLayout root holding cancel, download_song and
 * share entries, the TextView download_song_item_text and a spacing view. inflate builds the tree
 * and calls bind. bind resolves each child in turn and throws a NullPointerException with the
 * resource name of the first one it cannot find.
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

public final class SongMoreOptionsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout downloadSong;

  /**
   * A separate reference from downloadSong, so callers can change this text without looking it up
   * inside that entry.
   */
  @NonNull
  public final TextView downloadSongItemText;

  @NonNull
  public final LinearLayout share;

  /**
   * Typed as View, so bind accepts any widget class under the spacing id.
   */
  @NonNull
  public final View spacing;

  private SongMoreOptionsMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull LinearLayout downloadSong, @NonNull TextView downloadSongItemText,
      @NonNull LinearLayout share, @NonNull View spacing) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.downloadSong = downloadSong;
    this.downloadSongItemText = downloadSongItemText;
    this.share = share;
    this.spacing = spacing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongMoreOptionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongMoreOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so parent serves only for layout parameters;
    // attachToParent true then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.song_more_options_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongMoreOptionsMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Lookups go cancel, download_song, download_song_item_text, share, spacing. For example, a
    // layout lacking share and spacing fails with a message naming share, because the block exits
    // at the first null.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.download_song;
      LinearLayout downloadSong = ViewBindings.findChildViewById(rootView, id);
      if (downloadSong == null) {
        break missingId;
      }

      id = R.id.download_song_item_text;
      TextView downloadSongItemText = ViewBindings.findChildViewById(rootView, id);
      if (downloadSongItemText == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.spacing;
      View spacing = ViewBindings.findChildViewById(rootView, id);
      if (spacing == null) {
        break missingId;
      }

      // Reached only when all five children exist; a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new SongMoreOptionsMenuBinding((LinearLayout) rootView, cancel, downloadSong,
          downloadSongItemText, share, spacing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
