/*
 * Abstract binding for item_video_search_result. It exposes an image ImageView and a title
 * TextView, and holds a bindable TinyVideoResponse, a network-model type, that the subclass maps
 * onto those views. The inflate overloads go to ViewDataBinding.inflateInternal with the
 * item_video_search_result layout; those without a component use DataBindingUtil's default. bind
 * wraps an already inflated view from that layout.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.network.model.TinyVideoResponse;

/**
 * Binding for item_video_search_result: a video search result, its image and title.
 */
public abstract class ItemVideoSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * This holds the response object directly, not a TinyVideo; getVideo returns it as last set,
   * which may be null.
   */
  @Bindable
  protected TinyVideoResponse mVideo;

  protected ItemVideoSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, in parameter order, from the views the subclass cast out of its bindings
    // array.
    this.image = image;
    this.title = title;
  }

  public abstract void setVideo(@Nullable TinyVideoResponse video);

  @Nullable
  public TinyVideoResponse getVideo() {
    return mVideo;
  }

  @NonNull
  public static ItemVideoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoSearchResultBinding>inflateInternal(inflater, R.layout.item_video_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the returned root.
    return ViewDataBinding.<ItemVideoSearchResultBinding>inflateInternal(inflater, R.layout.item_video_search_result, null, false, component);
  }

  public static ItemVideoSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding type, which the cast depends on.
    return (ItemVideoSearchResultBinding)bind(component, view, R.layout.item_video_search_result);
  }
}
