/*
 * Exposes the views of the item_artist layout, an artist name text view and the nested
 * profile-image binding, and holds a bindable TinyArtist that a subclass applies to them. The
 * static inflate and bind overloads all target R.layout.item_artist, and the ones without a
 * component use DataBindingUtil's default component.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.TinyArtist;

public abstract class ItemArtistBinding extends ViewDataBinding {
  @NonNull
  public final TextView artistName;

  @NonNull
  public final ItemProfileImageViewBinding itemProfileImageView;

  /**
   * Written by the subclass's setArtist, which also flags it dirty; a direct assignment would not
   * refresh the views.
   */
  @Bindable
  protected TinyArtist mArtist;

  /**
   * Only stores the looked-up views; _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected ItemArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artistName, ItemProfileImageViewBinding itemProfileImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistName = artistName;
    this.itemProfileImageView = itemProfileImageView;
  }

  public abstract void setArtist(@Nullable TinyArtist artist);

  @Nullable
  public TinyArtist getArtist() {
    return mArtist;
  }

  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root.
    return ViewDataBinding.<ItemArtistBinding>inflateInternal(inflater, R.layout.item_artist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemArtistBinding>inflateInternal(inflater, R.layout.item_artist, null, false, component);
  }

  public static ItemArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_artist, because the binding found or created for it is cast to
    // this type.
    return (ItemArtistBinding)bind(component, view, R.layout.item_artist);
  }
}
