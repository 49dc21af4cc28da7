/*
 * Declares the public face of the poster layout binding: a bindable image URL with a getter, and
 * an abstract setter. The implementation's setter stores the URL and schedules the cover image
 * load. Every static inflate and bind overload ends in the library's inflateInternal or bind with
 * this layout's resource id. The overloads without a component argument pass the default
 * component.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemSongStoryPosterBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mImageUrl;

  protected ItemSongStoryPosterBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the URL reaches the view only through the subclass, which records it and
   * schedules a rebind.
   */
  public abstract void setImageUrl(@Nullable String ImageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemSongStoryPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSongStoryPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated layout is added to root. The inflater still uses
    // root for layout parameters when attachToRoot is false.
    return ViewDataBinding.<ItemSongStoryPosterBinding>inflateInternal(inflater, R.layout.item_song_story_poster, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemSongStoryPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSongStoryPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<ItemSongStoryPosterBinding>inflateInternal(inflater, R.layout.item_song_story_poster, null, false, bindingComponent);
  }
  @NonNull
  public static ItemSongStoryPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSongStoryPosterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view being the root of an item_song_story_poster layout.
    return (ItemSongStoryPosterBinding)bind(bindingComponent, view, R.layout.item_song_story_poster);
  }
}
