/*
 * Gives typed access to the item_artist_bio layout's bio text view and its top and bottom spacer
 * views. It declares no bindable variables, so callers set the bio text on bioView directly. Every
 * inflate and bind overload resolves to R.layout.item_artist_bio, and the component-free ones use
 * DataBindingUtil's default component.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemArtistBioBinding extends ViewDataBinding {
  @NonNull
  public final TextView bioView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final View topSpace;

  /**
   * The views arrive already looked up by the subclass, and this constructor only stores them.
   */
  protected ItemArtistBioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bioView, View bottomSpace, View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bioView = bioView;
    this.bottomSpace = bottomSpace;
    this.topSpace = topSpace;
  }

  @NonNull
  public static ItemArtistBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ItemArtistBioBinding>inflateInternal(inflater, R.layout.item_artist_bio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtistBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root's layout params are not generated from a
    // parent.
    return ViewDataBinding.<ItemArtistBioBinding>inflateInternal(inflater, R.layout.item_artist_bio, null, false, component);
  }

  public static ItemArtistBioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistBioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_artist_bio for the cast to hold.
    return (ItemArtistBioBinding)bind(component, view, R.layout.item_artist_bio);
  }
}
