/*
 * Holds the image view and the bindable image URL for the item_video_series_logo layout, and
 * creates instances either by inflating that layout or by binding a view that is already inflated.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the overloads that take one. Those pass the layout id to ViewDataBinding, which
 * returns the concrete binding. The URL reaches mImageUrl only through the abstract setImageUrl,
 * so the subclass decides when the image view is refreshed.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemVideoSeriesLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Written only by the subclass's setImageUrl and read by getImageUrl; it stays null until a URL
   * is set.
   */
  @Bindable
  protected String mImageUrl;

  protected ItemVideoSeriesLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemVideoSeriesLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSeriesLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot decide whether the inflated layout is added to a parent.
    return ViewDataBinding.<ItemVideoSeriesLogoBinding>inflateInternal(inflater, R.layout.item_video_series_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoSeriesLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSeriesLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout params.
    return ViewDataBinding.<ItemVideoSeriesLogoBinding>inflateInternal(inflater, R.layout.item_video_series_logo, null, false, component);
  }

  public static ItemVideoSeriesLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoSeriesLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id and casts the result, so the view must come from item_video_series_logo.
    return (ItemVideoSeriesLogoBinding)bind(component, view, R.layout.item_video_series_logo);
  }
}
