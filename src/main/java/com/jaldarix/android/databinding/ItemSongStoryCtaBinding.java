/*
 * Declares the data-binding holder for the song-story call-to-action item, with one bindable
 * TinySongStory variable whose setter a concrete subclass supplies. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding's bind with the
 * item_song_story_cta layout.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.model.TinySongStory;

public abstract class ItemSongStoryCtaBinding extends ViewDataBinding {
  @Bindable
  protected TinySongStory mSongStory;

  protected ItemSongStoryCtaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value in mSongStory, which getSongStory returns unchanged.
   */
  public abstract void setSongStory(TinySongStory songStory);

  public TinySongStory getSongStory() {
    return mSongStory;
  }

  public static ItemSongStoryCtaBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
    // The default component lets callers skip the deprecated component-taking overload, which does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSongStoryCtaBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemSongStoryCtaBinding>inflateInternal(inflater, R.layout.item_song_story_cta, root, attachToRoot, component);
  }

  public static ItemSongStoryCtaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSongStoryCtaBinding inflate(LayoutInflater inflater, Object component) {
    // A null root and false leave the inflated layout detached, and the caller adds it later.
    return ViewDataBinding.<ItemSongStoryCtaBinding>inflateInternal(inflater, R.layout.item_song_story_cta, null, false, component);
  }

  public static ItemSongStoryCtaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSongStoryCtaBinding bind(View view, Object component) {
    // The layout ID tells the base bind which binding to build for the view, and the result is
    // cast to this type.
    return (ItemSongStoryCtaBinding)bind(component, view, R.layout.item_song_story_cta);
  }
}
