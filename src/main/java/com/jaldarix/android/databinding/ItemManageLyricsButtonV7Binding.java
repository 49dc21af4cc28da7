/*
 * Finds the button, the count container and the edits-count text of the
 * item_manage_lyrics_button_v7 layout, and keeps them as typed fields. The layout is a merge, so
 * inflate adds its views to the given parent and binds that parent. bind looks up the three ids in
 * a fixed order. It returns a binding only when all three are found, and otherwise throws a
 * NullPointerException naming the first id that is absent.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

/**
 * Binding for item_manage_lyrics_button_v7: the manage-lyrics button.
 */
public final class ItemManageLyricsButtonV7Binding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GeniusButtonV7 button;

  @NonNull
  public final FrameLayout countContainer;

  @NonNull
  public final TextView editsCount;

  private ItemManageLyricsButtonV7Binding(@NonNull View rootView,
      @NonNull GeniusButtonV7 button, @NonNull FrameLayout countContainer,
      @NonNull TextView editsCount) {
    this.rootView = rootView;
    this.button = button;
    this.countContainer = countContainer;
    this.editsCount = editsCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind, which is the caller's parent when this came from inflate.
    return rootView;
  }

  @NonNull
  public static ItemManageLyricsButtonV7Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parameter annotation is not enforced at runtime, so a null parent is rejected
    // explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is a merge: its views are added to parent, which becomes the root.
    inflater.inflate(R.layout.item_manage_lyrics_button_v7, parent);
    // The merged views are now children of parent, so binding parent finds them.
    return bind(parent);
  }

  @NonNull
  public static ItemManageLyricsButtonV7Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to the id that failed and jumps past the return, so, for
    // example, a missing count_container is reported even when edits_count is missing too.
    missingId: {
      id = R.id.button;
      GeniusButtonV7 button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.count_container;
      FrameLayout countContainer = ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.edits_count;
      TextView editsCount = ViewBindings.findChildViewById(rootView, id);
      if (editsCount == null) {
        break missingId;
      }

      return new ItemManageLyricsButtonV7Binding((View) rootView, button, countContainer,
          editsCount);
    }
    // Turns the failing id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
