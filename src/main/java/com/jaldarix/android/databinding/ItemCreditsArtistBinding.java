/*
 * Declares the typed handle for the item_credits_artist layout. It exposes four views: a remove
 * button, a BezelImageView for the picture, a lock icon and the name text. It also stores five
 * bindable values: the name and image url strings, plus primitive flags for having an image,
 * editing and being locked. The setters are abstract, the getters return the stored fields, and
 * instances come from an inflate overload or from bind on a view inflated from this layout.
 * Because the flags are primitives they start false and can't be null.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.BezelImageView;

/**
 * Binding for item_credits_artist: one credited artist, with its lock and remove controls.
 */
public abstract class ItemCreditsArtistBinding extends ViewDataBinding {
  /**
   * Only the reference is kept here; its visibility is computed by the implementing binding from
   * the editing and locked values together.
   */
  @NonNull
  public final ImageButton editRemove;

  @NonNull
  public final BezelImageView image;

  @NonNull
  public final ImageView locked;

  @NonNull
  public final TextView name;

  @Bindable
  protected String mName;

  @Bindable
  protected String mImageUrl;

  /**
   * Primitive, so an unset value reads false rather than null.
   */
  @Bindable
  protected boolean mHasImage;

  @Bindable
  protected boolean mEditing;

  @Bindable
  protected boolean mLocked;

  /**
   * All four views must come from the same inflated tree, and the implementing binding passes them
   * in the order declared here.
   */
  protected ItemCreditsArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton editRemove, BezelImageView image, ImageView locked, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editRemove = editRemove;
    this.image = image;
    this.locked = locked;
    this.name = name;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setHasImage(boolean hasImage);

  public boolean getHasImage() {
    return mHasImage;
  }

  public abstract void setEditing(boolean editing);

  public boolean getEditing() {
    return mEditing;
  }

  public abstract void setLocked(boolean locked);

  public boolean getLocked() {
    return mLocked;
  }

  @NonNull
  public static ItemCreditsArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new view is added to root or
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditsArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreditsArtistBinding>inflateInternal(inflater, R.layout.item_credits_artist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditsArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditsArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which leaves the root without container layout params.
    return ViewDataBinding.<ItemCreditsArtistBinding>inflateInternal(inflater, R.layout.item_credits_artist, null, false, component);
  }

  public static ItemCreditsArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditsArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the item_credits_artist layout id and the result is
    // cast, so view must come from that layout.
    return (ItemCreditsArtistBinding)bind(component, view, R.layout.item_credits_artist);
  }
}
