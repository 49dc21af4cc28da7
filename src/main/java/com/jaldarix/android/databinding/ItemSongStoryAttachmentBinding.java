/*
 * Binds the song-story attachment item, made of a content view and a call-to-action view. inflate
 * adds the layout's views into the required parent and binds against that parent, so the parent
 * becomes the binding's root. bind looks up the content view first and the call-to-action view
 * second, and throws on the first one missing.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.songstory.view.SongStoryAttachmentContentView;
import com.jaldarix.android.view.songstory.view.SongStoryAttachmentCtaView;

import java.util.Objects;

public final class ItemSongStoryAttachmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final SongStoryAttachmentContentView attachmentContent;
  @NonNull
  public final SongStoryAttachmentCtaView attachmentCta;

  private ItemSongStoryAttachmentBinding(@NonNull View rootView,
                                         @NonNull SongStoryAttachmentContentView attachmentContent,
                                         @NonNull SongStoryAttachmentCtaView attachmentCta) {
    this.rootView = rootView;
    this.attachmentContent = attachmentContent;
    this.attachmentCta = attachmentCta;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongStoryAttachmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup parent) {
    // This fails early with the name parent, because both following steps attach into parent and
    // then search it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, the inflated views are attached to parent, so the
    // returned view is not needed.
    inflater.inflate(R.layout.item_song_story_attachment, parent);
    // Binding on parent works because the inflated children now sit in its subtree, which
    // findViewById searches.
    return bind(parent);
  }

  @NonNull
  public static ItemSongStoryAttachmentBinding bind(@NonNull View rootView) {

    // id holds the ID currently being searched, so after a break the exception message names the
    // missing view.
    int id;
    missingId: {
      id = R.id.attachment_content;
      SongStoryAttachmentContentView attachmentContent = rootView.findViewById(R.id.attachment_content);
      if (attachmentContent == null) {
        break missingId;
      }

      id = R.id.attachment_cta;
      SongStoryAttachmentCtaView attachmentCta = rootView.findViewById(R.id.attachment_cta);
      if (attachmentCta == null) {
        break missingId;
      }

      // rootView stays a plain View, so no cast is needed and any root type is accepted.
      return new ItemSongStoryAttachmentBinding(rootView, attachmentContent, attachmentCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
