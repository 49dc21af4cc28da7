package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.AnnotatableTextView;

/**
 * Data-binding holder for R.layout.comment_body. It exposes the two views that carry ids in that
 * layout: the text body and its enclosing LinearLayout.
 */
public abstract class CommentBodyBinding extends ViewDataBinding {
  @NonNull
  public final AnnotatableTextView body;

  @NonNull
  public final LinearLayout itemBodyLayout;

  protected CommentBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnnotatableTextView body, LinearLayout itemBodyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.itemBodyLayout = itemBodyLayout;
  }

  @NonNull
  public static CommentBodyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so this behaves like the four-argument
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.comment_body, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommentBodyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.comment_body and binds it in one step. When attachToRoot is true, the new
    // view is added to root.
    return ViewDataBinding.<CommentBodyBinding>inflateInternal(inflater, R.layout.comment_body, root, attachToRoot, component);
  }

  @NonNull
  public static CommentBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.comment_body, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommentBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's XML layout params are not resolved against any
    // parent, and the view is left unattached.
    return ViewDataBinding.<CommentBodyBinding>inflateInternal(inflater, R.layout.comment_body, null, false, component);
  }

  public static CommentBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommentBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built. The cast therefore only holds for a view
    // inflated from comment_body.
    return (CommentBodyBinding)bind(component, view, R.layout.comment_body);
  }
}
