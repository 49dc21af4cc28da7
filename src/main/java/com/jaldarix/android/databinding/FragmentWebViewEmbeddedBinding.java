/*
 * Wraps the fragment_web_view_embedded layout, which has no bound children, so the binding holds
 * only its FrameLayout root. inflate optionally attaches the new tree to a parent and passes it to
 * bind.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldarix.android.R;

public final class FragmentWebViewEmbeddedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentWebViewEmbeddedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewEmbeddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewEmbeddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_view_embedded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewEmbeddedBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but nothing enforces that at runtime, so this check
    // fails early with a named exception. A root that is not a FrameLayout then fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentWebViewEmbeddedBinding((FrameLayout) rootView);
  }
}
