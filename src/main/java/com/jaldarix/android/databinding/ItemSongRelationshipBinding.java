/*
 * Abstract binding for item_song_relationship. It exposes the layout's button and holds two
 * bindable values, a title string and an isLeft flag; the generated subclass implements their
 * setters. Every static inflate overload ends in ViewDataBinding.inflateInternal with the
 * item_song_relationship layout. The shorter overloads fill in DataBindingUtil's default
 * component. bind wraps a view that has already been inflated from that layout, using the same
 * default component.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

/**
 * Binding for item_song_relationship: one relationship choice, placed in the left or right column.
 */
public abstract class ItemSongRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final Button songRelationshipButton;

  /**
   * The subclass reads this during its bind pass; getTitle returns the last value set, which may
   * be null.
   */
  @Bindable
  protected String mTitle;

  /**
   * As a primitive field, this stays false until setIsLeft is called.
   */
  @Bindable
  protected boolean mIsLeft;

  protected ItemSongRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button songRelationshipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, from the view the subclass constructor cast out of its mapped bindings array.
    this.songRelationshipButton = songRelationshipButton;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsLeft(boolean isLeft);

  public boolean getIsLeft() {
    return mIsLeft;
  }

  @NonNull
  public static ItemSongRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so most callers never pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSongRelationshipBinding>inflateInternal(inflater, R.layout.item_song_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSongRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not added to any
    // container.
    return ViewDataBinding.<ItemSongRelationshipBinding>inflateInternal(inflater, R.layout.item_song_relationship, null, false, component);
  }

  public static ItemSongRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSongRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding type comes back, and the cast relies on
    // that; the view should be the root of an item_song_relationship inflation.
    return (ItemSongRelationshipBinding)bind(component, view, R.layout.item_song_relationship);
  }
}
