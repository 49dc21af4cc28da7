/*
 * Binds the layout_bottom_sheet_share layout. It has four numbered app slots, each a
 * ConstraintLayout with an icon and a label, plus more and save image entries with icons, a
 * separator, two LinearLayout containers and a top detail view. Either inflate overload builds the
 * view tree and passes its root to bind. bind resolves all twenty children by id, in the same
 * order the fields are declared. The first id that cannot be found ends the search and is reported
 * by resource name in a NullPointerException, so every public field of a returned instance is
 * non-null.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;

public final class LayoutBottomSheetShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the twelve slot views is looked up separately, so the layout must define app_0 through
   * app_3 along with each slot's icon and label ids.
   */
  @NonNull
  public final ConstraintLayout app0;

  @NonNull
  public final AppCompatImageView app0Icon;

  @NonNull
  public final TextView app0Label;

  @NonNull
  public final ConstraintLayout app1;

  @NonNull
  public final AppCompatImageView app1Icon;

  @NonNull
  public final TextView app1Label;

  @NonNull
  public final ConstraintLayout app2;

  @NonNull
  public final AppCompatImageView app2Icon;

  @NonNull
  public final TextView app2Label;

  @NonNull
  public final ConstraintLayout app3;

  @NonNull
  public final AppCompatImageView app3Icon;

  @NonNull
  public final TextView app3Label;

  /**
   * The lookup's generic return is cast to the declared field type on assignment. A view under
   * this id of another class therefore fails with ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout customActionsContainer;

  @NonNull
  public final ConstraintLayout more;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final ConstraintLayout saveImage;

  @NonNull
  public final AppCompatImageView saveImageIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout sharingAppsContainer;

  /**
   * top_detail is the last id checked, so a layout missing only this view still performs all
   * nineteen earlier lookups before failing.
   */
  @NonNull
  public final View topDetail;

  private LayoutBottomSheetShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout app0, @NonNull AppCompatImageView app0Icon,
      @NonNull TextView app0Label, @NonNull ConstraintLayout app1,
      @NonNull AppCompatImageView app1Icon, @NonNull TextView app1Label,
      @NonNull ConstraintLayout app2, @NonNull AppCompatImageView app2Icon,
      @NonNull TextView app2Label, @NonNull ConstraintLayout app3,
      @NonNull AppCompatImageView app3Icon, @NonNull TextView app3Label,
      @NonNull LinearLayout customActionsContainer, @NonNull ConstraintLayout more,
      @NonNull AppCompatImageView moreIcon, @NonNull ConstraintLayout saveImage,
      @NonNull AppCompatImageView saveImageIcon, @NonNull View separator,
      @NonNull LinearLayout sharingAppsContainer, @NonNull View topDetail) {
    this.rootView = rootView;
    this.app0 = app0;
    this.app0Icon = app0Icon;
    this.app0Label = app0Label;
    this.app1 = app1;
    this.app1Icon = app1Icon;
    this.app1Label = app1Label;
    this.app2 = app2;
    this.app2Icon = app2Icon;
    this.app2Label = app2Label;
    this.app3 = app3;
    this.app3Icon = app3Icon;
    this.app3Label = app3Label;
    this.customActionsContainer = customActionsContainer;
    this.more = more;
    this.moreIcon = moreIcon;
    this.saveImage = saveImage;
    this.saveImageIcon = saveImageIcon;
    this.separator = separator;
    this.sharingAppsContainer = sharingAppsContainer;
    this.topDetail = topDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching happens below, so bind gets
    // the freshly inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_share, parent, false);
    // Requires a non-null parent when true. The one-argument overload avoids this branch by
    // passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetShareBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path can name the id checked last, which is the one
    // that failed.
    int id;
    missingId: {
      // Checks run in field order. If both app_2_label and more are absent, app_2_label is reached
      // first and is the only id named in the exception.
      id = R.id.app_0;
      ConstraintLayout app0 = ViewBindings.findChildViewById(rootView, id);
      if (app0 == null) {
        break missingId;
      }

      id = R.id.app_0_icon;
      AppCompatImageView app0Icon = ViewBindings.findChildViewById(rootView, id);
      if (app0Icon == null) {
        break missingId;
      }

      id = R.id.app_0_label;
      TextView app0Label = ViewBindings.findChildViewById(rootView, id);
      if (app0Label == null) {
        break missingId;
      }

      id = R.id.app_1;
      ConstraintLayout app1 = ViewBindings.findChildViewById(rootView, id);
      if (app1 == null) {
        break missingId;
      }

      id = R.id.app_1_icon;
      AppCompatImageView app1Icon = ViewBindings.findChildViewById(rootView, id);
      if (app1Icon == null) {
        break missingId;
      }

      id = R.id.app_1_label;
      TextView app1Label = ViewBindings.findChildViewById(rootView, id);
      if (app1Label == null) {
        break missingId;
      }

      id = R.id.app_2;
      ConstraintLayout app2 = ViewBindings.findChildViewById(rootView, id);
      if (app2 == null) {
        break missingId;
      }

      id = R.id.app_2_icon;
      AppCompatImageView app2Icon = ViewBindings.findChildViewById(rootView, id);
      if (app2Icon == null) {
        break missingId;
      }

      id = R.id.app_2_label;
      TextView app2Label = ViewBindings.findChildViewById(rootView, id);
      if (app2Label == null) {
        break missingId;
      }

      id = R.id.app_3;
      ConstraintLayout app3 = ViewBindings.findChildViewById(rootView, id);
      if (app3 == null) {
        break missingId;
      }

      id = R.id.app_3_icon;
      AppCompatImageView app3Icon = ViewBindings.findChildViewById(rootView, id);
      if (app3Icon == null) {
        break missingId;
      }

      id = R.id.app_3_label;
      TextView app3Label = ViewBindings.findChildViewById(rootView, id);
      if (app3Label == null) {
        break missingId;
      }

      // The lookups from here on cover the views outside the numbered slots. A missing one still
      // aborts the whole bind, even after all twelve slot views were found.
      id = R.id.custom_actions_container;
      LinearLayout customActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (customActionsContainer == null) {
        break missingId;
      }

      id = R.id.more;
      ConstraintLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_icon;
      AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.save_image;
      ConstraintLayout saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.save_image_icon;
      AppCompatImageView saveImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveImageIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sharing_apps_container;
      LinearLayout sharingAppsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sharingAppsContainer == null) {
        break missingId;
      }

      id = R.id.top_detail;
      View topDetail = ViewBindings.findChildViewById(rootView, id);
      if (topDetail == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast requires the root passed in to be
      // a ConstraintLayout.
      return new LayoutBottomSheetShareBinding((ConstraintLayout) rootView, app0, app0Icon,
          app0Label, app1, app1Icon, app1Label, app2, app2Icon, app2Label, app3, app3Icon, app3Label,
          customActionsContainer, more, moreIcon, saveImage, saveImageIcon, separator,
          sharingAppsContainer, topDetail);
    }
    // The block label and this local share a name, but labels and variables live in separate Java
    // namespaces. getResourceName yields the form package:id/save_image if that view is the one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
