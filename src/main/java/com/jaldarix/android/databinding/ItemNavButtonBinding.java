/*
 * Holds the GeniusButton and the bindable label text for the navigation button layout, plus static
 * factories that inflate R.layout.item_nav_button or bind an existing view of it. Every overload
 * routes through ViewDataBinding with that layout id, and ItemNavButtonBindingImpl writes mText
 * into the button.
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
import com.jaldarix.android.view.widget.GeniusButton;

public abstract class ItemNavButtonBinding extends ViewDataBinding {
  /**
   * Public and final, assigned once in the constructor. It is the same view that the bound text is
   * written into.
   */
  @NonNull
  public final GeniusButton submit;

  /**
   * Last value from setText; it is read back by getText and by the subclass when it binds.
   */
  @Bindable
  protected String mText;

  protected ItemNavButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeniusButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemNavButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNavButtonBinding>inflateInternal(inflater, R.layout.item_nav_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNavButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNavButtonBinding>inflateInternal(inflater, R.layout.item_nav_button, null, false, component);
  }

  public static ItemNavButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNavButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of item_nav_button, because the base result is cast to this type.
    return (ItemNavButtonBinding)bind(component, view, R.layout.item_nav_button);
  }
}
