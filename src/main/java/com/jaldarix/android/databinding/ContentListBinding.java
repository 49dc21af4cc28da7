/*
 * Holds typed references to the GeniusRecyclerView and its enclosing SwipeRefreshLayout from the
 * content_list layout; no bindable values are declared. ContentListBindingImpl supplies both
 * views. Callers create or attach instances through the static inflate and bind overloads, which
 * default the component via DataBindingUtil.getDefaultComponent() and forward
 * R.layout.content_list to ViewDataBinding.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldarix.android.R;
import com.jaldarix.android.view.GeniusRecyclerView;

@SuppressWarnings("deprecation")
public abstract class ContentListBinding extends ViewDataBinding {
  @NonNull
  public final GeniusRecyclerView layoutList;

  /**
   * Root of the layout, as ContentListBindingImpl casts slot 0 to it.
   */
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeniusRecyclerView layoutList, SwipeRefreshLayout layoutSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutList = layoutList;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
  }

  /**
   * Inflates using root's layout parameters, attaching to root only when attachToRoot is true.
   */
  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentListBinding>inflateInternal(inflater, R.layout.content_list, root, attachToRoot, component);
  }

  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentListBinding>inflateInternal(inflater, R.layout.content_list, null, false, component);
  }

  /**
   * Builds the binding around an existing view; the base bind receives the content_list id and the
   * result is cast to this type.
   */
  public static ContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentListBinding)bind(component, view, R.layout.content_list);
  }
}
