/*
 * Declares the typed binding for item_annotation_buttons, exposing a share ImageButton and a
 * nested ButtonVoteBinding for the included vote layout. Static inflate and bind overloads all
 * resolve to the base ViewDataBinding methods with R.layout.item_annotation_buttons. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

/**
 * Binding for item_annotation_buttons: the included vote buttons and the share button.
 */
public abstract class ItemAnnotationButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton share;

  /**
   * This is a binding object, not a view. The vote buttons come from another layout and keep their
   * own binding, which the implementation registers as contained.
   */
  @NonNull
  public final ButtonVoteBinding voteButtons;

  /**
   * Subclasses pass the already located share button and the included layout's binding. Both
   * fields are final and set only here.
   */
  protected ItemAnnotationButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton share, ButtonVoteBinding voteButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.share = share;
    this.voteButtons = voteButtons;
  }

  @NonNull
  public static ItemAnnotationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnotationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ItemAnnotationButtonsBinding>inflateInternal(inflater, R.layout.item_annotation_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnotationButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnotationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnnotationButtonsBinding>inflateInternal(inflater, R.layout.item_annotation_buttons, null, false, component);
  }

  public static ItemAnnotationButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnnotationButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for the view under the item_annotation_buttons layout id.
    return (ItemAnnotationButtonsBinding)bind(component, view, R.layout.item_annotation_buttons);
  }
}
