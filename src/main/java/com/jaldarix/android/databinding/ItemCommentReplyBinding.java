/*
 * Declares the binding for the comment reply layout. It holds the layout's EditText and a
 * ReplyViewBindable variable, and leaves setting that variable to a concrete subclass. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_comment_reply. The shorter forms fill in DataBindingUtil's default component, and
 * the parentless inflate also fills in a null root with attachToRoot false.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.list.item.CommentReplyGroup;

public abstract class ItemCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @Bindable
  protected CommentReplyGroup.ReplyViewBindable mBindable;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The reply
   * implementation passes 1, for the bindable.
   */
  protected ItemCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  public abstract void setBindable(@Nullable CommentReplyGroup.ReplyViewBindable bindable);

  @Nullable
  public CommentReplyGroup.ReplyViewBindable getBindable() {
    return mBindable;
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. When attachToRoot is true it also becomes the parent the
    // inflated view is added to.
    return ViewDataBinding.<ItemCommentReplyBinding>inflateInternal(inflater, R.layout.item_comment_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemCommentReplyBinding>inflateInternal(inflater, R.layout.item_comment_reply, null, false, component);
  }

  public static ItemCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The layout id selects which binding class is built,
    // and the result is cast to this type.
    return (ItemCommentReplyBinding)bind(component, view, R.layout.item_comment_reply);
  }
}
