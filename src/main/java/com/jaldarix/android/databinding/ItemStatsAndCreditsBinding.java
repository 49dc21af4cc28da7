/*
 * Gives callers typed, non-null references to eleven views of the item_stats_and_credits layout,
 * among them the stats root, the comment count text and the metadata text with its
 * AccessibleWrapper. There are no bindable variables, so callers fill and wire these views
 * themselves, while the subclass only applies a fixed underline. The static factories inflate or
 * bind R.layout.item_stats_and_credits through ViewDataBinding, supplying DataBindingUtil's
 * default component when none is passed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.accessibility.AccessibleWrapper;

public abstract class ItemStatsAndCreditsBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped bindings; it is the one view the subclass changes, by
   * underlining it.
   */
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView metadata;

  @NonNull
  public final AccessibleWrapper metadataWrapper;

  @NonNull
  public final ImageView showComments;

  @NonNull
  public final LinearLayout showCommentsContainer;

  /**
   * The layout's root, taken by the subclass from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout stats;

  @NonNull
  public final ImageView translationDropdown;

  @NonNull
  public final LinearLayout translationDropdownContainer;

  @NonNull
  public final TextView viewing;

  @NonNull
  public final TextView views;

  @NonNull
  public final ConstraintLayout viewsLine;

  /**
   * Parameters follow field order, which differs from slot order; the subclass casts each slot to
   * the matching position, so reordering either side needs both changed.
   */
  protected ItemStatsAndCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCount, TextView metadata, AccessibleWrapper metadataWrapper,
      ImageView showComments, LinearLayout showCommentsContainer, ConstraintLayout stats,
      ImageView translationDropdown, LinearLayout translationDropdownContainer, TextView viewing,
      TextView views, ConstraintLayout viewsLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.metadata = metadata;
    this.metadataWrapper = metadataWrapper;
    this.showComments = showComments;
    this.showCommentsContainer = showCommentsContainer;
    this.stats = stats;
    this.translationDropdown = translationDropdown;
    this.translationDropdownContainer = translationDropdownContainer;
    this.viewing = viewing;
    this.views = views;
    this.viewsLine = viewsLine;
  }

  @NonNull
  public static ItemStatsAndCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatsAndCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStatsAndCreditsBinding>inflateInternal(inflater, R.layout.item_stats_and_credits, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatsAndCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatsAndCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root is detached and unattached to any view group.
    return ViewDataBinding.<ItemStatsAndCreditsBinding>inflateInternal(inflater, R.layout.item_stats_and_credits, null, false, component);
  }

  public static ItemStatsAndCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatsAndCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_stats_and_credits layout for the cast to hold.
    return (ItemStatsAndCreditsBinding)bind(component, view, R.layout.item_stats_and_credits);
  }
}
