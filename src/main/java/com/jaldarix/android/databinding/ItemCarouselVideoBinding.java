/*
 * Declares the typed handle for the item_carousel_video layout. It exposes the layout's image view
 * and holds four nullable bindable values: an image url, start and end margins and a view-more
 * flag. Their setters are abstract and left to an implementing binding, and the getters only
 * return the last stored field without reading any view. Callers get an instance from an inflate
 * overload, which builds the view tree, or from bind, which wraps a view already inflated from
 * this layout, and then push values in through the setters.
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

/**
 * Binding for item_carousel_video: one video thumbnail in a carousel, or its view-more card.
 */
public abstract class ItemCarouselVideoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the implementing binding finds in the inflated
   * tree.
   */
  @NonNull
  public final ImageView image;

  @Bindable
  protected String mImageUrl;

  /**
   * Boxed, so it can be null; what a null margin means for the view is decided when the
   * implementing binding applies it.
   */
  @Bindable
  protected Integer mMarginStart;

  @Bindable
  protected Integer mMarginEnd;

  @Bindable
  protected Boolean mIsViewMore;

  /**
   * _localFieldCount tells the base class how many observable locals to track; image must be the
   * image view from the same inflated tree.
   */
  protected ItemCarouselVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setMarginStart(@Nullable Integer marginStart);

  @Nullable
  public Integer getMarginStart() {
    return mMarginStart;
  }

  public abstract void setMarginEnd(@Nullable Integer marginEnd);

  @Nullable
  public Integer getMarginEnd() {
    return mMarginEnd;
  }

  public abstract void setIsViewMore(@Nullable Boolean isViewMore);

  @Nullable
  public Boolean getIsViewMore() {
    return mIsViewMore;
  }

  @NonNull
  public static ItemCarouselVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the application-wide default component from DataBindingUtil. With attachToRoot
    // true the new view is added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarouselVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarouselVideoBinding>inflateInternal(inflater, R.layout.item_carousel_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarouselVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarouselVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout params until it is
    // added somewhere.
    return ViewDataBinding.<ItemCarouselVideoBinding>inflateInternal(inflater, R.layout.item_carousel_video, null, false, component);
  }

  public static ItemCarouselVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarouselVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_carousel_video inflation; the base bind resolves the
    // binding for that layout id and the result is cast to this type.
    return (ItemCarouselVideoBinding)bind(component, view, R.layout.item_carousel_video);
  }
}
