/*
 * Finds and holds the four child views of nav_item under a LinearLayout root. inflate always
 * inflates with attachToRoot false, adds the view to the parent itself when asked, and then hands
 * the root to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all four are found. The first id that is missing is turned into its resource name and
 * reported in a NullPointerException, so a layout that lacks a view fails at bind time and not on
 * later use.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;

public final class NavItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navItemBadge;

  @NonNull
  public final ImageView navItemImage;

  @NonNull
  public final TextView navItemTitle;

  @NonNull
  public final View navSelectedIndicator;

  private NavItemBinding(@NonNull LinearLayout rootView, @NonNull TextView navItemBadge,
      @NonNull ImageView navItemImage, @NonNull TextView navItemTitle,
      @NonNull View navSelectedIndicator) {
    this.rootView = rootView;
    this.navItemBadge = navItemBadge;
    this.navItemImage = navItemImage;
    this.navItemTitle = navItemTitle;
    this.navSelectedIndicator = navSelectedIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params while keeping the inflated view,
    // not the parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block on null, leaving id set to the id that failed;
    // falling out of the block leads only to the throw.
    missingId: {
      id = R.id.nav_item_badge;
      TextView navItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (navItemBadge == null) {
        break missingId;
      }

      id = R.id.nav_item_image;
      ImageView navItemImage = ViewBindings.findChildViewById(rootView, id);
      if (navItemImage == null) {
        break missingId;
      }

      id = R.id.nav_item_title;
      TextView navItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (navItemTitle == null) {
        break missingId;
      }

      id = R.id.nav_selected_indicator;
      View navSelectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (navSelectedIndicator == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new NavItemBinding((LinearLayout) rootView, navItemBadge, navItemImage, navItemTitle,
          navSelectedIndicator);
    }
    // Example: if nav_item_title is absent, id holds R.id.nav_item_title at the break, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
