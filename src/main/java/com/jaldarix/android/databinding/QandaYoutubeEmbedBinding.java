/*
 * Binds the qanda_youtube_embed layout, whose root is itself a YouTubePlayerView from the imported
 * player library. The binding exposes only that root.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldarix.android.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class QandaYoutubeEmbedBinding implements ViewBinding {
  @NonNull
  private final YouTubePlayerView rootView;

  private QandaYoutubeEmbedBinding(@NonNull YouTubePlayerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YouTubePlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static QandaYoutubeEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QandaYoutubeEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to shape layout params. Attaching is a separate step that
    // happens only on request.
    View root = inflater.inflate(R.layout.qanda_youtube_embed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QandaYoutubeEmbedBinding bind(@NonNull View rootView) {
    // Guards the annotated non-null parameter at runtime. After this check, a root of any other
    // view type fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QandaYoutubeEmbedBinding((YouTubePlayerView) rootView);
  }
}
