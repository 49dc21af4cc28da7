/*
 * Declares the binding for the top row of a comment. It holds the date TextView, the included
 * user-badge binding, and two variables: a Comment and a badge drawable stored as a nullable
 * Integer. Concrete subclasses implement the two setters. The static inflate and bind overloads
 * pass R.layout.item_comment_top to ViewDataBinding and use DataBindingUtil's default component
 * when none is given.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Comment;

public abstract class ItemCommentTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  /**
   * Typed as the included layout's own binding rather than as a view, so the subclass can pass the
   * author and badge to it and run its bindings.
   */
  @NonNull
  public final ItemUserBadgeSmallBinding itemUser;

  @Bindable
  protected Comment mComment;

  /**
   * Boxed so the badge can be absent. The subclass passes it on to itemUser as it is, null
   * included.
   */
  @Bindable
  protected Integer mBadgeDrawable;

  /**
   * The concrete class passes 1 here, for its single observed field: the included itemUser
   * binding.
   */
  protected ItemCommentTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ItemUserBadgeSmallBinding itemUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.itemUser = itemUser;
  }

  public abstract void setComment(@Nullable Comment comment);

  public abstract void setBadgeDrawable(@Nullable Integer badgeDrawable);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @Nullable
  public Integer getBadgeDrawable() {
    return mBadgeDrawable;
  }

  @NonNull
  public static ItemCommentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view comes back
    // detached.
    return ViewDataBinding.<ItemCommentTopBinding>inflateInternal(inflater, R.layout.item_comment_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent, and the caller must add it to a container.
    return ViewDataBinding.<ItemCommentTopBinding>inflateInternal(inflater, R.layout.item_comment_top, null, false, component);
  }

  public static ItemCommentTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_comment_top for the cast to hold.
    return (ItemCommentTopBinding)bind(component, view, R.layout.item_comment_top);
  }
}
