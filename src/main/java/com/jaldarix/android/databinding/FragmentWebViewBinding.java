/*
 * Binds the fragment_web_view layout, whose ConstraintLayout root holds an included toolbar. That
 * toolbar is wrapped in a nested ToolbarMainBinding, giving typed access one level down. inflate
 * defers attaching to the parent and then delegates to bind.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarMainBinding toolbar;

  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // The toolbar view must be found under the root first. It is then handed to
    // ToolbarMainBinding.bind as that binding's root.
    int id = R.id.toolbar;
    View toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      throw missingId(rootView, id);
    }
    ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

    return new FragmentWebViewBinding((ConstraintLayout) rootView, binding_toolbar);
  }

  /**
   * Builds the exception rather than throwing it, so bind can write throw missingId(...). The
   * message carries the qualified resource name of the missing ID.
   */
  @NonNull
  private static NullPointerException missingId(@NonNull View rootView, int id) {
    final String name = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: " + name);
  }
}
