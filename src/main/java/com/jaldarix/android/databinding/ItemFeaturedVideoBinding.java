/*
 * Holds the views and the bindable video for the featured-video item layout, and provides static
 * entry points that either inflate R.layout.item_featured_video or wrap a view already inflated
 * from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. ItemFeaturedVideoBindingImpl locates the views and
 * applies the values, and callers then supply a TinyVideo through setVideo.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.TinyVideo;

public abstract class ItemFeaturedVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Last value passed to setVideo; getVideo reads it back, and the subclass reads it when it
   * applies bindings.
   */
  @Bindable
  protected TinyVideo mVideo;

  /**
   * Receives the two views the subclass has already located, so each field is assigned exactly
   * once per instance.
   */
  protected ItemFeaturedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.videoContainer = videoContainer;
  }

  public abstract void setVideo(@Nullable TinyVideo video);

  @Nullable
  public TinyVideo getVideo() {
    return mVideo;
  }

  @NonNull
  public static ItemFeaturedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which is null unless one was
    // registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturedVideoBinding>inflateInternal(inflater, R.layout.item_featured_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeaturedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemFeaturedVideoBinding>inflateInternal(inflater, R.layout.item_featured_video, null, false, component);
  }

  public static ItemFeaturedVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeaturedVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_featured_video layout, because the base bind result is
    // cast to this type.
    return (ItemFeaturedVideoBinding)bind(component, view, R.layout.item_featured_video);
  }
}
