/*
 * Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi, never served by a registry): not the real
 * library. Only the members this app calls. The player runs inside the YouTube app, which is not installed
 * here, so every initialization fails with SERVICE_MISSING and no player is handed out.
 */
package com.google.android.youtube.player;

import android.app.Activity;

/** The activity a YouTubePlayerView must live in. */
public class YouTubeBaseActivity extends Activity {
}
