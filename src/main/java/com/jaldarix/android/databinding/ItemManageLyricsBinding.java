/*
 * Exposes the manage-lyrics button of the item_manage_lyrics layout as a typed field and offers
 * static ways to get an instance. The inflate overloads create a new view tree from that layout,
 * and the bind overloads wrap one that already exists. Overloads without a component argument
 * forward DataBindingUtil's default component to a deprecated variant. That variant passes the
 * layout id to ViewDataBinding and returns the binding registered for it.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.button.ManageLyricsButtonV7;

/**
 * Binding for item_manage_lyrics: the manage-lyrics button row. No variables.
 */
public abstract class ItemManageLyricsBinding extends ViewDataBinding {
  /**
   * In the subclass shown this is slot 1 of the mapped views, inside a FrameLayout root.
   */
  @NonNull
  public final ManageLyricsButtonV7 manageLyricsButton;

  /**
   * Stores the view found during mapping; the local field count goes to ViewDataBinding as given.
   */
  protected ItemManageLyricsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManageLyricsButtonV7 manageLyricsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageLyricsButton = manageLyricsButton;
  }

  @NonNull
  public static ItemManageLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout parameters to the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManageLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManageLyricsBinding>inflateInternal(inflater, R.layout.item_manage_lyrics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManageLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManageLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemManageLyricsBinding>inflateInternal(inflater, R.layout.item_manage_lyrics, null, false, component);
  }

  public static ItemManageLyricsBinding bind(@NonNull View view) {
    // Expects the root of a tree inflated from item_manage_lyrics, matching the layout id used
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManageLyricsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemManageLyricsBinding)bind(component, view, R.layout.item_manage_lyrics);
  }
}
