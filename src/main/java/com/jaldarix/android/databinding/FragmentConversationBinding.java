/*
 * Typed handle for the conversation screen. It holds ten view references for the header, message
 * container and input row, plus two bindable string values. getAvatarUrl and getHeaderText return
 * mAvatarUrl and mHeaderText, so the subclass's setter implementations must assign those fields
 * for the getters to see new values. The static factories inflate R.layout.fragment_conversation
 * or wrap an existing view of it, filling a missing component from
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.BezelImageView;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

/**
 * Binding for fragment_conversation: the conversation header, the message list container and the input row.
 */
public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BezelImageView avatar;

  @NonNull
  public final GeniusButtonV7 buttonSend;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected String mHeaderText;

  @Bindable
  protected LifecycleOwner mLifecycleOwner;

  /**
   * Parameters are in alphabetical order of field name, not layout order, and a subclass must pass
   * its views in exactly this sequence.
   */
  protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BezelImageView avatar, GeniusButtonV7 buttonSend, FrameLayout container, View
      divider, EditText editTextMessage, ConstraintLayout header, TextView headerText, ConstraintLayout
      inputContainer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.avatar = avatar;
    this.buttonSend = buttonSend;
    this.container = container;
    this.divider = divider;
    this.editTextMessage = editTextMessage;
    this.header = header;
    this.headerText = headerText;
    this.inputContainer = inputContainer;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null; getAvatarUrl reads back mAvatarUrl, so the implementing setter must keep that
   * field current.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  /**
   * Follows the same rule as setAvatarUrl, read back through getHeaderText from mHeaderText.
   */
  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  /**
   * Only delegates to the base class, which uses the owner when observing lifecycle-aware data.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /**
   * root supplies layout params; when attachToRoot is true the hierarchy is also added to root.
   */
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached; the caller places the returned root view.
   */
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_conversation layout.
   */
  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
