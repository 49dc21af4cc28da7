/*
 * Exposes the contentSpacer view of the item_spacer_content layout and a nullable Integer height
 * that a concrete subclass applies to it. Every static inflate and bind factory goes through
 * ViewDataBinding's inflateInternal or bind with R.layout.item_spacer_content. DataBindingUtil's
 * default component is supplied when the caller passes none, and the subclass built there maps the
 * view and applies the height.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemSpacerContentBinding extends ViewDataBinding {
  @NonNull
  public final View contentSpacer;

  /**
   * Holds whatever setHeight last received; getHeight returns it untouched, and it is null until a
   * value is set.
   */
  @Bindable
  protected Integer mHeight;

  protected ItemSpacerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentSpacer = contentSpacer;
  }

  /**
   * Implementations must store the value and schedule a rebind, otherwise contentSpacer keeps its
   * previous height.
   */
  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  @NonNull
  public static ItemSpacerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpacerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpacerContentBinding>inflateInternal(inflater, R.layout.item_spacer_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpacerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpacerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add.
    return ViewDataBinding.<ItemSpacerContentBinding>inflateInternal(inflater, R.layout.item_spacer_content, null, false, component);
  }

  public static ItemSpacerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpacerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_spacer_content layout, or the cast does not hold.
    return (ItemSpacerContentBinding)bind(component, view, R.layout.item_spacer_content);
  }
}
