/*
 * Declares the typed handle for the item_credits_song layout. It exposes five views: the artist
 * name text, a remove button, an image, a lock icon and the title text. It stores six bindable
 * values: title, artist name and image url strings, plus primitive flags for image visibility,
 * editing and locked. The setters are abstract and left to an implementing binding, and the
 * getters only return the stored fields. Instances come from an inflate overload or from bind on a
 * view inflated from this layout.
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

/**
 * Binding for item_credits_song: one credited song or album, with its lock and remove controls.
 */
public abstract class ItemCreditsSongBinding extends ViewDataBinding {
  @NonNull
  public final TextView artistName;

  /**
   * Only the reference is kept here; nothing in this class changes the button's state.
   */
  @NonNull
  public final ImageButton editRemove;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView locked;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mArtistName;

  @Bindable
  protected String mImageUrl;

  /**
   * Primitive flags start false and can't be null, unlike the nullable string values above.
   */
  @Bindable
  protected boolean mImageVisible;

  @Bindable
  protected boolean mEditing;

  @Bindable
  protected boolean mLocked;

  /**
   * The views are passed in alphabetical order of their field names, and the implementing binding
   * must supply them from one inflated tree in this order.
   */
  protected ItemCreditsSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artistName, ImageButton editRemove, ImageView image, ImageView locked, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistName = artistName;
    this.editRemove = editRemove;
    this.image = image;
    this.locked = locked;
    this.title = title;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setArtistName(@Nullable String artistName);

  @Nullable
  public String getArtistName() {
    return mArtistName;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setImageVisible(boolean imageVisible);

  public boolean getImageVisible() {
    return mImageVisible;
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
  public static ItemCreditsSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root
    // or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditsSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreditsSongBinding>inflateInternal(inflater, R.layout.item_credits_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditsSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditsSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout params.
    return ViewDataBinding.<ItemCreditsSongBinding>inflateInternal(inflater, R.layout.item_credits_song, null, false, component);
  }

  public static ItemCreditsSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditsSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the item_credits_song layout id and the result is
    // cast, so view must come from that layout.
    return (ItemCreditsSongBinding)bind(component, view, R.layout.item_credits_song);
  }
}
