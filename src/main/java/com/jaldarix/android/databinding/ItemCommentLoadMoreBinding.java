/*
 * Declares the binding for item_comment_load_more with three bindable inputs: a count, a flag
 * choosing the "more" wording, and a flag choosing comments over suggestions. The getters read the
 * protected fields, while the setters, which must also mark the binding dirty, are abstract. The
 * static inflate and bind overloads fix the layout to R.layout.item_comment_load_more and default
 * the component through DataBindingUtil.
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

public abstract class ItemCommentLoadMoreBinding extends ViewDataBinding {
  /**
   * loadMoreNum also picks the plural form when the subclass formats the text.
   */
  @Bindable
  protected int mLoadMoreNum;

  /**
   * mUseMore chooses the "more" wording over the plain one.
   */
  @Bindable
  protected boolean mUseMore;

  /**
   * mIsComment chooses comment strings over suggestion strings.
   */
  @Bindable
  protected boolean mIsComment;

  protected ItemCommentLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The abstract setters leave dirty tracking and change notification to the subclass.
   */
  public abstract void setLoadMoreNum(int loadMoreNum);

  public int getLoadMoreNum() {
    return mLoadMoreNum;
  }

  public abstract void setUseMore(boolean useMore);

  public boolean getUseMore() {
    return mUseMore;
  }

  public abstract void setIsComment(boolean isComment);

  public boolean getIsComment() {
    return mIsComment;
  }

  @NonNull
  public static ItemCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentLoadMoreBinding>inflateInternal(inflater, R.layout.item_comment_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ItemCommentLoadMoreBinding>inflateInternal(inflater, R.layout.item_comment_load_more, null, false, component);
  }

  @NonNull
  public static ItemCommentLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_comment_load_more.
    return (ItemCommentLoadMoreBinding)bind(component, view, R.layout.item_comment_load_more);
  }
}
