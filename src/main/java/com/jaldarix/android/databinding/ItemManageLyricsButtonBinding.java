/*
 * Finds the dropdown icon, the nested count view and the text of the item_manage_lyrics_button
 * layout, and keeps them as typed fields. Because the layout is a merge, inflate adds its views to
 * the given parent and then binds that parent. bind looks up each id in a fixed order and wraps
 * the count view in its own ManageLyricsCountBinding. If any view is missing, bind stops at the
 * first missing id and throws with that id's resource name.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;

/**
 * Binding for item_manage_lyrics_button: the manage-lyrics text and its dropdown icon.
 */
public final class ItemManageLyricsButtonBinding implements ViewBinding {
  /**
   * The view that bind was called on; for inflate this is the parent, not a view of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dropdownIcon;

  /**
   * A nested binding built from the view with id manage_lyrics_count, not the raw view itself.
   */
  @NonNull
  public final ManageLyricsCountBinding manageLyricsCount;

  @NonNull
  public final TextView manageLyricsText;

  private ItemManageLyricsButtonBinding(@NonNull View rootView,
      @NonNull ImageView dropdownIcon,
      @NonNull ManageLyricsCountBinding manageLyricsCount,
      @NonNull TextView manageLyricsText) {
    this.rootView = rootView;
    this.dropdownIcon = dropdownIcon;
    this.manageLyricsCount = manageLyricsCount;
    this.manageLyricsText = manageLyricsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind, which after inflate is the caller's parent.
    return rootView;
  }

  @NonNull
  public static ItemManageLyricsButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is rejected here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is a merge: its views are added to parent, which becomes the root.
    inflater.inflate(R.layout.item_manage_lyrics_button, parent);
    // Binding the parent works because the merged views are now its children.
    return bind(parent);
  }

  @NonNull
  public static ItemManageLyricsButtonBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that failed, so
    // the error names the first missing view.
    missingId: {
      id = R.id.dropdown_icon;
      ImageView dropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon == null) {
        break missingId;
      }

      id = R.id.manage_lyrics_count;
      View manageLyricsCount = ViewBindings.findChildViewById(rootView, id);
      if (manageLyricsCount == null) {
        break missingId;
      }
      // Runs only after the view is known to be present, so the nested binding gets a non-null
      // view.
      ManageLyricsCountBinding binding_manageLyricsCount = ManageLyricsCountBinding.bind(manageLyricsCount);

      id = R.id.manage_lyrics_text;
      TextView manageLyricsText = ViewBindings.findChildViewById(rootView, id);
      if (manageLyricsText == null) {
        break missingId;
      }

      return new ItemManageLyricsButtonBinding((View) rootView, dropdownIcon, binding_manageLyricsCount, manageLyricsText);
    }
    // Converting the id to its resource name makes the exception say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
