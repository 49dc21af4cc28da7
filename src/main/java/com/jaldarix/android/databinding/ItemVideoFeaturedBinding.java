/*
 * Abstract binding for item_video_featured. It exposes a play ImageView, a VideoThumbnailView
 * thumbnail and a title TextView, and holds one bindable TinyVideo whose setter the subclass
 * implements. All inflate overloads lead to ViewDataBinding.inflateInternal with the
 * item_video_featured layout; the shorter ones pass DataBindingUtil's default component. bind
 * wraps a view already inflated from that layout.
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
import com.jaldarix.android.core.model.TinyVideo;
import com.jaldarix.android.view.widget.VideoThumbnailView;

/**
 * Binding for item_video_featured: the featured video's thumbnail, play icon and title.
 */
public abstract class ItemVideoFeaturedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView play;

  @NonNull
  public final VideoThumbnailView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * The subclass reads this during its bind pass; getVideo returns the last value set, which may
   * be null.
   */
  @Bindable
  protected TinyVideo mVideo;

  protected ItemVideoFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView play, VideoThumbnailView thumbnail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three views are assigned in the same order as the constructor parameters: play,
    // thumbnail, title.
    this.play = play;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  public abstract void setVideo(@Nullable TinyVideo video);

  @Nullable
  public TinyVideo getVideo() {
    return mVideo;
  }

  @NonNull
  public static ItemVideoFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoFeaturedBinding>inflateInternal(inflater, R.layout.item_video_featured, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemVideoFeaturedBinding>inflateInternal(inflater, R.layout.item_video_featured, null, false, component);
  }

  public static ItemVideoFeaturedBinding bind(@NonNull View view) {
    // Both bind overloads end in ViewDataBinding.bind with the item_video_featured layout id,
    // which determines the type that is cast to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoFeaturedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_video_featured inflation for the cast to hold.
    return (ItemVideoFeaturedBinding)bind(component, view, R.layout.item_video_featured);
  }
}
