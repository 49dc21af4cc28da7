/*
 * Abstract binding for the item_carousel_album layout with six bindable variables: image URL,
 * title, artist and date as Strings, and start and end margins as boxed Integers. Each variable
 * has a public getter over a protected field and an abstract setter that a subclass must supply to
 * store the value. The image view and its card container are exposed as final fields set by the
 * constructor. Static inflate and bind overloads pass this layout's id to the ViewDataBinding
 * base, using DataBindingUtil's default component when none is given.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemCarouselAlbumBinding extends ViewDataBinding {
  /**
   * Read back by getImageUrl. Only a subclass setter assigns it, so it stays null until
   * setImageUrl runs.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mArtist;

  @Bindable
  protected String mDate;

  /**
   * Boxed, so it holds null until setMarginStart is called. Callers that unbox getMarginStart into
   * an int must handle that null.
   */
  @Bindable
  protected Integer mMarginStart;

  /**
   * Boxed for the same reason as the start margin: it is null until setMarginEnd runs, and
   * unboxing it then throws.
   */
  @Bindable
  protected Integer mMarginEnd;

  /**
   * Typed handle to the layout's image view, assigned once by the constructor and marked non-null.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageContainer;

  protected ItemCarouselAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView image, CardView imageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageContainer = imageContainer;
  }

  /**
   * Abstract, so a subclass decides how the URL reaches the views. The getter only echoes what
   * that setter last stored.
   */
  public abstract void setImageUrl(String imageUrl);

  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setArtist(String artist);

  public String getArtist() {
    return mArtist;
  }

  public abstract void setDate(String date);

  public String getDate() {
    return mDate;
  }

  /**
   * Takes a boxed Integer, so null is accepted here, and how null is treated is up to the
   * subclass.
   */
  public abstract void setMarginStart(Integer marginStart);

  public Integer getMarginStart() {
    return mMarginStart;
  }

  public abstract void setMarginEnd(Integer marginEnd);

  public Integer getMarginEnd() {
    return mMarginEnd;
  }

  @NonNull
  public static ItemCarouselAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarouselAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarouselAlbumBinding>inflateInternal(inflater, R.layout.item_carousel_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarouselAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarouselAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return ViewDataBinding.<ItemCarouselAlbumBinding>inflateInternal(inflater, R.layout.item_carousel_album, null, false, component);
  }

  public static ItemCarouselAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarouselAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_carousel_album, since the layout id ties
    // the view to this binding.
    return (ItemCarouselAlbumBinding)bind(component, view, R.layout.item_carousel_album);
  }
}
