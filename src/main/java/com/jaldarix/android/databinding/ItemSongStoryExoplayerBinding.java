/*
 * Holds the poster image and progress spinner of a layout that is inflated directly into a given
 * parent, so the parent itself becomes the binding's root view. inflate adds the layout's children
 * to the parent and then looks the two views up inside it. bind fails fast with the resource name
 * of the first view it cannot find.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldarix.android.R;

import java.util.Objects;

public final class ItemSongStoryExoplayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ProgressBar progressSpinner;

  private ItemSongStoryExoplayerBinding(@NonNull View rootView, @NonNull ImageView posterImage,
      @NonNull ProgressBar progressSpinner) {
    this.rootView = rootView;
    this.posterImage = posterImage;
    this.progressSpinner = progressSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongStoryExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message "parent", since the layout has no root of its own
    // to return.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_song_story_exoplayer, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSongStoryExoplayerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the missing view's id. Lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.poster_image;
      ImageView posterImage = (ImageView) rootView.findViewById(id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.progress_spinner;
      ProgressBar progressSpinner = (ProgressBar) rootView.findViewById(id);
      if (progressSpinner == null) {
        break missingId;
      }

      return new ItemSongStoryExoplayerBinding(rootView, posterImage, progressSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
