/*
 * Holds the four views of a prompt card, a container, a button and two text views, and offers
 * static ways to inflate R.layout.item_my_music_onboarding_prompt or bind an existing view of it.
 * No bindable values are declared; the public final fields give direct access to the views.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

public abstract class ItemMyMusicOnboardingPromptBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final GeniusButtonV7 getStarted;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the views taken from its slot array; the count of observed fields goes to
   * the base class.
   */
  protected ItemMyMusicOnboardingPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerView, GeniusButtonV7 getStarted, TextView summary,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.getStarted = getStarted;
    this.summary = summary;
    this.title = title;
  }

  @NonNull
  public static ItemMyMusicOnboardingPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the card is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyMusicOnboardingPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view.
    return ViewDataBinding.<ItemMyMusicOnboardingPromptBinding>inflateInternal(inflater, R.layout.item_my_music_onboarding_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyMusicOnboardingPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyMusicOnboardingPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyMusicOnboardingPromptBinding>inflateInternal(inflater, R.layout.item_my_music_onboarding_prompt, null, false, component);
  }

  public static ItemMyMusicOnboardingPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyMusicOnboardingPromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_my_music_onboarding_prompt; the result is cast to this
    // type.
    return (ItemMyMusicOnboardingPromptBinding)bind(component, view, R.layout.item_my_music_onboarding_prompt);
  }
}
