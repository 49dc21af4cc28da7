/*
 * Gives typed access to the views of the content_web_view layout. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by ID and throws an exception naming
 * the first one it cannot find. The root must be a FrameLayout, and it serves as both getRoot()
 * and webContent. All fields are set at construction, so a binding stays tied to one view tree.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;

public final class ContentWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView errorView;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ComposeView sheetView;

  @NonNull
  public final FrameLayout webContent;

  @NonNull
  public final FrameLayout webviewContainer;

  private ContentWebViewBinding(@NonNull FrameLayout rootView, @NonNull ComposeView errorView,
      @NonNull FrameLayout layoutLoading, @NonNull ProgressBar progressBar,
      @NonNull ComposeView sheetView, @NonNull FrameLayout webContent,
      @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.layoutLoading = layoutLoading;
    this.progressBar = progressBar;
    this.sheetView = sheetView;
    this.webContent = webContent;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps the
    // view detached. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.content_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first missing view in check order. The code after the block turns that ID into
    // the error message.
    missingId: {
      id = R.id.error_view;
      ComposeView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sheet_view;
      ComposeView sheetView = ViewBindings.findChildViewById(rootView, id);
      if (sheetView == null) {
        break missingId;
      }

      // The root itself is used as webContent rather than looked up. A root that is not a
      // FrameLayout therefore fails with a ClassCastException instead of the missing-view error.
      FrameLayout webContent = (FrameLayout) rootView;

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      return new ContentWebViewBinding((FrameLayout) rootView, errorView, layoutLoading,
          progressBar, sheetView, webContent, webviewContainer);
    }
    // getResourceName yields a qualified name of the form package:type/entry. When that view is
    // absent, the message shows an entry such as one ending in id/error_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
