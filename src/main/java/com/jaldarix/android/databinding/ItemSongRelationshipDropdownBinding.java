/*
 * Declares the typed binding for the item_song_relationship_dropdown layout. It exposes a
 * LinearLayout and a TextView and holds one string value, which a subclass writes into the
 * TextView. The inflate overloads create the tree from R.layout.item_song_relationship_dropdown
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. When no
 * component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemSongRelationshipDropdownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout songRelationshipDropdown;

  @NonNull
  public final TextView songRelationshipValue;

  @Bindable
  protected String mValue;

  protected ItemSongRelationshipDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout songRelationshipDropdown, TextView songRelationshipValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.songRelationshipDropdown = songRelationshipDropdown;
    this.songRelationshipValue = songRelationshipValue;
  }

  /**
   * Abstract so the implementation can mark the value dirty and request a rebind rather than only
   * store it.
   */
  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static ItemSongRelationshipDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongRelationshipDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSongRelationshipDropdownBinding>inflateInternal(inflater, R.layout.item_song_relationship_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSongRelationshipDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongRelationshipDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave attaching binding.getRoot() to the caller.
    return ViewDataBinding.<ItemSongRelationshipDropdownBinding>inflateInternal(inflater, R.layout.item_song_relationship_dropdown, null, false, component);
  }

  public static ItemSongRelationshipDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSongRelationshipDropdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_song_relationship_dropdown.
    return (ItemSongRelationshipDropdownBinding)bind(component, view, R.layout.item_song_relationship_dropdown);
  }
}
