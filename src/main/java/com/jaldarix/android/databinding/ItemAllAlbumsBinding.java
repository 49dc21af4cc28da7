/*
 * Declares the typed binding for the item_all_albums layout, exposing its one TextView, along with
 * the static factories that create it. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.item_all_albums. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

/**
 * Binding for item_all_albums: the single "all albums" text row. No variables.
 */
public abstract class ItemAllAlbumsBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 0.
   */
  protected ItemAllAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemAllAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllAlbumsBinding>inflateInternal(inflater, R.layout.item_all_albums, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<ItemAllAlbumsBinding>inflateInternal(inflater, R.layout.item_all_albums, null, false, component);
  }

  public static ItemAllAlbumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllAlbumsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the lookup is keyed by the item_all_albums layout
    // id.
    return (ItemAllAlbumsBinding)bind(component, view, R.layout.item_all_albums);
  }
}
