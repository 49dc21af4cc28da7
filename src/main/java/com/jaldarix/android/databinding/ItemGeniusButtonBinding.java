/*
 * Exposes the three views of the item_genius_button layout as typed fields and offers static ways
 * to get an instance. The inflate overloads build a new view tree from that layout, and the bind
 * overloads wrap a tree that was already inflated from it. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding, which returns the binding class registered for this layout.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

/**
 * Binding for item_genius_button: a button in a wrapper frame. No variables.
 */
public abstract class ItemGeniusButtonBinding extends ViewDataBinding {
  /**
   * The innermost view of the row.
   */
  @NonNull
  public final GeniusButtonV7 button;

  /**
   * Holds the button and sits inside wrapper.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * In the subclass shown this is the layout's root view, taken from slot 0 of the mapped
   * bindings.
   */
  @NonNull
  public final FrameLayout wrapper;

  /**
   * Stores views that were already found in the inflated tree. _localFieldCount goes straight to
   * ViewDataBinding, and the subclass shown passes 0 because the layout observes nothing.
   */
  protected ItemGeniusButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeniusButtonV7 button, LinearLayout container, FrameLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.wrapper = wrapper;
  }

  @NonNull
  public static ItemGeniusButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the new tree, which stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeniusButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGeniusButtonBinding>inflateInternal(inflater, R.layout.item_genius_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeniusButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeniusButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGeniusButtonBinding>inflateInternal(inflater, R.layout.item_genius_button, null, false, component);
  }

  public static ItemGeniusButtonBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from item_genius_button; the layout id passed
    // below is what ties the two together.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeniusButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGeniusButtonBinding)bind(component, view, R.layout.item_genius_button);
  }
}
