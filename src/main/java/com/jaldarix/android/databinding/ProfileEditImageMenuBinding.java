/*
 * Maps the profile_edit_image_menu layout onto public fields: a LinearLayout root with four row
 * layouts and a spacing view. inflate creates the tree, attaches it only if asked, and calls bind.
 * bind resolves every child in a fixed order before constructing the binding, so a binding never
 * exists with a missing field.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;

public final class ProfileEditImageMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editBioRow;

  @NonNull
  public final LinearLayout editCoverRow;

  @NonNull
  public final LinearLayout editProfilePictureRow;

  /**
   * This field is typed as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View spacing;

  @NonNull
  public final LinearLayout updateUsernameRow;

  private ProfileEditImageMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editBioRow, @NonNull LinearLayout editCoverRow,
      @NonNull LinearLayout editProfilePictureRow, @NonNull View spacing,
      @NonNull LinearLayout updateUsernameRow) {
    this.rootView = rootView;
    this.editBioRow = editBioRow;
    this.editCoverRow = editCoverRow;
    this.editProfilePictureRow = editProfilePictureRow;
    this.spacing = spacing;
    this.updateUsernameRow = updateUsernameRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditImageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditImageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives layout params that fit it without attaching. If
    // attachToParent is true and there is no parent, the call fails at addView.
    View root = inflater.inflate(R.layout.profile_edit_image_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditImageMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bio, cover, picture, spacing, username. On the first null, the
    // break skips the constructor and id still holds that view's ID.
    missingId: {
      id = R.id.edit_bio_row;
      LinearLayout editBioRow = ViewBindings.findChildViewById(rootView, id);
      if (editBioRow == null) {
        break missingId;
      }

      id = R.id.edit_cover_row;
      LinearLayout editCoverRow = ViewBindings.findChildViewById(rootView, id);
      if (editCoverRow == null) {
        break missingId;
      }

      id = R.id.edit_profile_picture_row;
      LinearLayout editProfilePictureRow = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePictureRow == null) {
        break missingId;
      }

      id = R.id.spacing;
      View spacing = ViewBindings.findChildViewById(rootView, id);
      if (spacing == null) {
        break missingId;
      }

      id = R.id.update_username_row;
      LinearLayout updateUsernameRow = ViewBindings.findChildViewById(rootView, id);
      if (updateUsernameRow == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails with
      // ClassCastException only after all children have been found.
      return new ProfileEditImageMenuBinding((LinearLayout) rootView, editBioRow, editCoverRow,
          editProfilePictureRow, spacing, updateUsernameRow);
    }
    // Resolves the ID to its package:type/entry name for the message. This requires the ID to
    // exist in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
