/*
 * Declares the binding for the item_home_recentlyplayed layout: seven views as final fields, plus
 * five bindable values for title, artist name, image URL, playing state and whether a song exists.
 * Setters are abstract, so a concrete subclass decides how each value reaches the views. Getters
 * return whatever the protected fields hold. The static inflate and bind methods produce an
 * instance for this layout, and their component-free overloads use DataBindingUtil's default
 * component.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemHomeRecentlyplayedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout recentlyPlayedButton;

  /**
   * These protected fields hold what the getters return; they are null until something assigns
   * them.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mArtistName;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected Boolean mIsPlaying;

  @Bindable
  protected Boolean mHasSong;

  /**
   * A concrete subclass calls this with views cast from its mapped slots; the parameters are
   * assigned by position with no checks, so passing them in a different order would swap the
   * views.
   */
  protected ItemHomeRecentlyplayedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout button, ImageView chevron, ConstraintLayout container,
      LinearLayout containerView, CardView imageContainer, ImageView imageView,
      LinearLayout recentlyPlayedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.chevron = chevron;
    this.container = container;
    this.containerView = containerView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.recentlyPlayedButton = recentlyPlayedButton;
  }

  /**
   * Each abstract setter pairs with a getter that reads the matching protected field directly.
   */
  public abstract void setTitle(@Nullable String Title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setArtistName(@Nullable String ArtistName);

  public String getArtistName() {
    return mArtistName;
  }

  public abstract void setImageUrl(@Nullable String ImageUrl);

  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setIsPlaying(@Nullable Boolean IsPlaying);

  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setHasSong(@Nullable Boolean HasSong);

  public Boolean getHasSong() {
    return mHasSong;
  }

  @NonNull
  public static ItemHomeRecentlyplayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecentlyplayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecentlyplayedBinding>inflateInternal(inflater, R.layout.item_home_recentlyplayed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ItemHomeRecentlyplayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecentlyplayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecentlyplayedBinding>inflateInternal(inflater, R.layout.item_home_recentlyplayed, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_home_recentlyplayed, using the default
   * component.
   */
  public static ItemHomeRecentlyplayedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecentlyplayedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeRecentlyplayedBinding)bind(component, view, R.layout.item_home_recentlyplayed);
  }
}
