/*
 * Declares the binding for item_comment_header. It holds only a reference to its textHeader
 * TextView and defines no bindable variables. The inflate and bind overloads resolve to
 * R.layout.item_comment_header and supply DataBindingUtil.getDefaultComponent() when no component
 * argument is given.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemCommentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textHeader;

  protected ItemCommentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    // textHeader is supplied by the subclass from the views mapped by id.
    this.textHeader = textHeader;
  }

  @NonNull
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentHeaderBinding>inflateInternal(inflater, R.layout.item_comment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned unattached.
    return ViewDataBinding.<ItemCommentHeaderBinding>inflateInternal(inflater, R.layout.item_comment_header, null, false, component);
  }

  @NonNull
  public static ItemCommentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for a view that was already inflated.
    return (ItemCommentHeaderBinding)bind(component, view, R.layout.item_comment_header);
  }
}
