/*
 * Abstract data-binding holder for R.layout.item_credits_stats: it exposes the title TextView and
 * stores a title string and an icon resource Integer, leaving both setters to a subclass that
 * applies them to the views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout, and the ones without a component argument pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from the same layout
 * instead of creating a new one. The getters return only the last values handed to the setters,
 * not what the views currently show.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemCreditsStatsBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected String mTitle;

  /**
   * Boxed so it can be null; the subclass binds a null icon as 0.
   */
  @Bindable
  protected Integer mIcon;

  protected ItemCreditsStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations store the value in mTitle and mark it for rebinding; getTitle reads that field
   * back.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  @NonNull
  public static ItemCreditsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreditsStatsBinding>inflateInternal(inflater, R.layout.item_credits_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditsStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreditsStatsBinding>inflateInternal(inflater, R.layout.item_credits_stats, null, false, component);
  }

  public static ItemCreditsStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditsStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreditsStatsBinding)bind(component, view, R.layout.item_credits_stats);
  }
}
