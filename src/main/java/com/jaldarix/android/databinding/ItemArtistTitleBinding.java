/*
 * Gives typed access to the one TextView of the item_artist_title layout, through static factories
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component forwards to its deprecated twin with DataBindingUtil's default component.
 * That twin passes the layout id to the ViewDataBinding base, which builds the concrete binding.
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

public abstract class ItemArtistTitleBinding extends ViewDataBinding {
  /**
   * The text view with id name. It is assigned once in the constructor and is marked non-null.
   */
  @NonNull
  public final TextView name;

  protected ItemArtistTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static ItemArtistTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArtistTitleBinding>inflateInternal(inflater, R.layout.item_artist_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtistTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArtistTitleBinding>inflateInternal(inflater, R.layout.item_artist_title, null, false, component);
  }

  public static ItemArtistTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which layout the view must come from. The result is then cast
    // to this type.
    return (ItemArtistTitleBinding)bind(component, view, R.layout.item_artist_title);
  }
}
