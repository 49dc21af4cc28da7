/*
 * Binds the attachment call-to-action item, which holds one text view and three images. inflate
 * attaches the layout into a required parent and binds on that parent, which becomes the root.
 * bind resolves the views in the order cta_text, thumbnail_image, up_arrow, youtube_icon, and
 * throws naming the first one absent.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldarix.android.R;

import java.util.Objects;

public final class ItemSongStoryAttachmentCtaBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final TextView ctaText;
  @NonNull
  public final ImageView thumbnailImage;
  @NonNull
  public final ImageView upArrow;
  @NonNull
  public final ImageView youtubeIcon;

  private ItemSongStoryAttachmentCtaBinding(@NonNull View rootView,
                                            @NonNull TextView ctaText,
                                            @NonNull ImageView thumbnailImage,
                                            @NonNull ImageView upArrow,
                                            @NonNull ImageView youtubeIcon) {
    this.rootView = rootView;
    this.ctaText = ctaText;
    this.thumbnailImage = thumbnailImage;
    this.upArrow = upArrow;
    this.youtubeIcon = youtubeIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongStoryAttachmentCtaBinding inflate(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup parent) {
    // This fails early with the name parent, because the inflated views go into parent and bind
    // searches parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, LayoutInflater adds the views to parent, so the
    // returned view is ignored.
    inflater.inflate(R.layout.item_song_story_attachment_cta, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSongStoryAttachmentCtaBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception names the first missing view. For
    // example, if up_arrow is missing, youtube_icon is never looked up and the message names
    // up_arrow.
    int id;
    missingId: {
      id = R.id.cta_text;
      TextView ctaText = rootView.findViewById(R.id.cta_text);
      if (ctaText == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = rootView.findViewById(R.id.thumbnail_image);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.up_arrow;
      ImageView upArrow = rootView.findViewById(R.id.up_arrow);
      if (upArrow == null) {
        break missingId;
      }

      id = R.id.youtube_icon;
      ImageView youtubeIcon = rootView.findViewById(R.id.youtube_icon);
      if (youtubeIcon == null) {
        break missingId;
      }

      // The constructor is private, so a holder exists only once all four views have been found.
      return new ItemSongStoryAttachmentCtaBinding(rootView, ctaText, thumbnailImage, upArrow,
          youtubeIcon);
    }
    // getResourceName gives the readable package:type/name form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
