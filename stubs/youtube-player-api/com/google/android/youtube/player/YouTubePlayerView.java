/*
 * Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi, never served by a registry): not the real
 * library. Only the members this app calls. The player runs inside the YouTube app, which is not installed
 * here, so every initialization fails with SERVICE_MISSING and no player is handed out.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class YouTubePlayerView extends ViewGroup implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        ServiceMissing.report(this, listener);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
