/*
 * Holds the close button, the current-card text and the mute toggle of a story card header whose
 * views are inflated straight into a caller's parent. inflate merges the layout into the parent
 * and binds against the parent, so getRoot returns that parent rather than a view of its own. bind
 * looks up the three ids in order and throws with the first missing id's resource name.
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

public final class ItemStoryCardHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView currentCardText;

  @NonNull
  public final ImageView muteToggle;

  private ItemStoryCardHeaderBinding(@NonNull View rootView, @NonNull ImageView close,
      @NonNull TextView currentCardText, @NonNull ImageView muteToggle) {
    this.rootView = rootView;
    this.close = close;
    this.currentCardText = currentCardText;
    this.muteToggle = muteToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once on a null parent, because the layout is attached into the parent and the
    // parent is returned as root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_story_card_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemStoryCardHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view that was not found. For example, if close is found but
    // current_card_text is missing, current_card_text is reported and mute_toggle is never
    // checked.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.current_card_text;
      TextView currentCardText = (TextView) rootView.findViewById(id);
      if (currentCardText == null) {
        break missingId;
      }

      id = R.id.mute_toggle;
      ImageView muteToggle = (ImageView) rootView.findViewById(id);
      if (muteToggle == null) {
        break missingId;
      }

      return new ItemStoryCardHeaderBinding(rootView, close, currentCardText, muteToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
