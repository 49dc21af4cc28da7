/*
 * Holds the footer's progress bar and the loading flag, and sends each inflate and bind overload
 * to the library with R.layout.item_footer_loading. Storing the flag and applying it to the bar
 * are left to a subclass through the abstract setter.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

/**
 * Binding for item_footer_loading: a footer whose progress bar shows while more is loading.
 */
public abstract class ItemFooterLoadingBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view in slot 1.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * False until setIsLoading runs; getIsLoading returns it as stored.
   */
  @Bindable
  protected boolean mIsLoading;

  protected ItemFooterLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  /**
   * The subclass stores the value and schedules a rebind that passes it to the progress bar.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ItemFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFooterLoadingBinding>inflateInternal(inflater, R.layout.item_footer_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFooterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view.
    return ViewDataBinding.<ItemFooterLoadingBinding>inflateInternal(inflater, R.layout.item_footer_loading, null, false, component);
  }

  public static ItemFooterLoadingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_footer_loading.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFooterLoadingBinding)bind(component, view, R.layout.item_footer_loading);
  }
}
