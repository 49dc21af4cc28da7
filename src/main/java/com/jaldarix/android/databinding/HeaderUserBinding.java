/*
 * Base binding for the user header layout. It holds seven final view references, for the
 * collapsing header, toolbar, title and avatar, which are set once in the constructor and exposed
 * to callers. It declares no bound variables. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.header_user. Overloads
 * that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.BezelImageView;
import com.jaldarix.android.view.widget.CollapsingHeader;
import com.jaldarix.android.view.widget.CollapsingTitleLayout;

public abstract class HeaderUserBinding extends ViewDataBinding {
  /**
   * These fields are non-null after construction. The concrete class casts each one from its
   * mapped bindings slot.
   */
  @NonNull
  public final BezelImageView avatarImageView;
  @NonNull
  public final ImageView avatarImageViewBorder;
  @NonNull
  public final CollapsingHeader collapsingHeader;
  @NonNull
  public final CollapsingTitleLayout title;
  @NonNull
  public final Space titlePlaceholder;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * _localFieldCount is passed on to ViewDataBinding, where it sizes the observer slots.
   */
  protected HeaderUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull BezelImageView avatarImageView, @NonNull ImageView avatarImageViewBorder,
      @NonNull CollapsingHeader collapsingHeader, @NonNull CollapsingTitleLayout title,
      @NonNull Space titlePlaceholder, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.avatarImageViewBorder = avatarImageViewBorder;
    this.collapsingHeader = collapsingHeader;
    this.title = title;
    this.titlePlaceholder = titlePlaceholder;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @NonNull
  public static HeaderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HeaderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HeaderUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_user, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HeaderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HeaderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return (HeaderUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_user, null, false, bindingComponent);
  }
  @NonNull
  public static HeaderUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HeaderUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (HeaderUserBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.header_user);
  }

}
