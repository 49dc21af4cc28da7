/*
 * Binds the attachment content item, which holds an arrow image and a WebView. inflate attaches
 * the layout's views into the given parent and binds on that parent, which becomes the root. bind
 * checks the arrow before the WebView and throws with the resource name of the first one it cannot
 * find.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldarix.android.R;

import java.util.Objects;

public final class ItemSongStoryAttachmentContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final ImageView arrow;
  @NonNull
  public final WebView webview;

  private ItemSongStoryAttachmentContentBinding(@NonNull View rootView, @NonNull ImageView arrow,
                                                @NonNull WebView webview) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.webview = webview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongStoryAttachmentContentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @NonNull ViewGroup parent) {
    // Failing here names parent clearly, since the inflated views are attached into parent and
    // then looked up there.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_song_story_attachment_content, parent);
    // The binding's root is parent itself, not a separate layout root.
    return bind(parent);
  }

  @NonNull
  public static ItemSongStoryAttachmentContentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that a break leaves the missing view's ID for the
    // message.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // Both views were found, so every field of the new holder is non-null.
      return new ItemSongStoryAttachmentContentBinding(rootView, arrow, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
