/*
 * Declares callbacks for a change of YouTube playback state and for the end of a video.
 */
package com.jaldarix.android.media;

public interface VideoListener {
	void onVideoStateChanged(YoutubeFragment.YOUTUBE_PLAYBACK_STATE state);

	void onVideoEnded();
}
