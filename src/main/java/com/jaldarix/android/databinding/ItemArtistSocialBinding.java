/*
 * Exposes the facebook, instagram and twitter icon views of the item_artist_social layout. It
 * holds three nullable Boolean flags that a subclass uses to show or hide each icon. Each flag has
 * a getter here and an abstract setter, which the subclass implements to record the change and
 * schedule a rebind. The static inflate and bind overloads all target R.layout.item_artist_social,
 * and the component-free ones use DataBindingUtil's default component.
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

public abstract class ItemArtistSocialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final ImageView twitter;

  /**
   * May be null. Assigning it without setFacebookVisible leaves the icon unchanged until a later
   * pass with its bit set.
   */
  @Bindable
  protected Boolean mFacebookVisible;

  /**
   * Same contract as the facebook flag, updated through setInstagramVisible.
   */
  @Bindable
  protected Boolean mInstagramVisible;

  /**
   * Same contract again, updated through setTwitterVisible.
   */
  @Bindable
  protected Boolean mTwitterVisible;

  /**
   * Stores the views looked up by the subclass; _localFieldCount sizes the observed-field table.
   */
  protected ItemArtistSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView facebook, ImageView instagram, ImageView twitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebook = facebook;
    this.instagram = instagram;
    this.twitter = twitter;
  }

  public abstract void setFacebookVisible(@Nullable Boolean facebookVisible);

  public abstract void setInstagramVisible(@Nullable Boolean instagramVisible);

  public abstract void setTwitterVisible(@Nullable Boolean twitterVisible);

  @Nullable
  public Boolean getInstagramVisible() {
    return mInstagramVisible;
  }

  @Nullable
  public Boolean getFacebookVisible() {
    return mFacebookVisible;
  }

  @Nullable
  public Boolean getTwitterVisible() {
    return mTwitterVisible;
  }

  @NonNull
  public static ItemArtistSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArtistSocialBinding>inflateInternal(inflater, R.layout.item_artist_social, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtistSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without attaching, so the caller adds the returned root to a parent.
    return ViewDataBinding.<ItemArtistSocialBinding>inflateInternal(inflater, R.layout.item_artist_social, null, false, component);
  }

  public static ItemArtistSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistSocialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_artist_social, because the binding found or created for it is
    // cast to this type.
    return (ItemArtistSocialBinding)bind(component, view, R.layout.item_artist_social);
  }
}
