/*
 * Wraps the message-button V7 layout with plain view binding. There are no variables, observers or
 * rebind cycle, only references to the root ConstraintLayout, a GeniusButtonV7 and a message-count
 * TextView. inflate builds the view tree and hands it to bind. bind looks up each child by id and
 * throws as soon as one is absent.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

public final class ItemMessageButtonV7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeniusButtonV7 button;

  /**
   * container and rootView refer to the same ConstraintLayout, since bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView messagesCount;

  private ItemMessageButtonV7Binding(@NonNull ConstraintLayout rootView,
      @NonNull GeniusButtonV7 button, @NonNull ConstraintLayout container,
      @NonNull TextView messagesCount) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.messagesCount = messagesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageButtonV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageButtonV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards. parent must therefore be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_button_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageButtonV7Binding bind(@NonNull View rootView) {
    // leaves the block with the id of the first view that is missing
    int id;
    // Each lookup stores its id before searching, so breaking out of the block leaves id naming
    // the view that was not found. For example, a missing messages_count view reports that id.
    missingId: {
      id = R.id.button;
      GeniusButtonV7 button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.messages_count;
      TextView messagesCount = ViewBindings.findChildViewById(rootView, id);
      if (messagesCount == null) {
        break missingId;
      }

      return new ItemMessageButtonV7Binding((ConstraintLayout) rootView, button, container,
          messagesCount);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
