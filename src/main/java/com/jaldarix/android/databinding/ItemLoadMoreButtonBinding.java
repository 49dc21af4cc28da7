/*
 * Exposes the button and progress indicator of the item_load_more_button layout as typed fields
 * and offers static ways to get an instance. The inflate overloads create a new tree from that
 * layout, and the bind overloads wrap a view already inflated from it. Each overload without a
 * component argument delegates with DataBindingUtil's default component to a deprecated variant.
 * That variant names the layout id to ViewDataBinding, which returns the binding registered for
 * the layout.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

/**
 * Binding for item_load_more_button: the load-more button row. No variables.
 */
public abstract class ItemLoadMoreButtonBinding extends ViewDataBinding {
  /**
   * In the subclass shown this comes from slot 1 of the mapped views.
   */
  @NonNull
  public final GeniusButtonV7 button;

  /**
   * In the subclass shown this comes from slot 2 of the mapped views.
   */
  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Stores views already found in the inflated tree; the subclass shown passes 0 as the local
   * field count because it observes nothing.
   */
  protected ItemLoadMoreButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeniusButtonV7 button, ProgressBar loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.loadingIndicator = loadingIndicator;
  }

  @NonNull
  public static ItemLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only provides layout parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadMoreButtonBinding>inflateInternal(inflater, R.layout.item_load_more_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoadMoreButtonBinding>inflateInternal(inflater, R.layout.item_load_more_button, null, false, component);
  }

  public static ItemLoadMoreButtonBinding bind(@NonNull View view) {
    // Expects the root of a tree inflated from item_load_more_button, matching the layout id used
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadMoreButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoadMoreButtonBinding)bind(component, view, R.layout.item_load_more_button);
  }
}
