/*
 * Holds typed references to a pager screen's page indicator, pager, toolbar and toolbar title
 * image, all under a LinearLayout root. inflate creates the layout and hands its root to bind.
 * bind looks up the four children in order. It either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jaldarix.android.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for activity_viewpager_indicator: the onboarding pager and its page indicator.
 */
public final class ActivityViewpagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarTitle;

  private ActivityViewpagerIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull DotsIndicator dotsIndicator,
      @NonNull ViewPager pager,
      @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarTitle) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.pager = pager;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind sees its own LinearLayout root. It joins
    // parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_viewpager_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewpagerIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still set to the missing view's id.
    missingId: {
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ImageView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityViewpagerIndicatorBinding((LinearLayout) rootView, dotsIndicator, pager, toolbar, toolbarTitle);
    }
    // For example, if the pager is absent, id holds the pager id here and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
