/*
 * Gives typed access to the GeniusRecyclerView and SwipeRefreshLayout of the content_list_home
 * layout, with the same field shape as ContentListBinding but tied to a different layout resource.
 * Instances come only from the static inflate and bind overloads. These fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and pass
 * R.layout.content_list_home to ViewDataBinding.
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
public abstract class ContentListHomeBinding extends ViewDataBinding {
  @NonNull
  public final GeniusRecyclerView layoutList;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  /**
   * Receives the views located by a concrete subclass; the fields are final, so they keep the
   * views of the tree this binding was made for.
   */
  protected ContentListHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeniusRecyclerView layoutList, SwipeRefreshLayout layoutSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutList = layoutList;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
  }

  @NonNull
  public static ContentListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentListHomeBinding>inflateInternal(inflater, R.layout.content_list_home, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, leaving the caller to add the returned root to a
   * view hierarchy.
   */
  @NonNull
  public static ContentListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentListHomeBinding>inflateInternal(inflater, R.layout.content_list_home, null, false, component);
  }

  public static ContentListHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind's result, so the view should belong to a content_list_home layout.
   */
  @Deprecated
  public static ContentListHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentListHomeBinding)bind(component, view, R.layout.content_list_home);
  }
}
