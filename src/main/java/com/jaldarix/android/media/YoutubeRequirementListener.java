/*
 * Callbacks through which YoutubeFragment reports a failed player initialization, split by whether
 * the error is user-recoverable.
 */
package com.jaldarix.android.media;

import com.google.android.youtube.player.YouTubeInitializationResult;

public interface YoutubeRequirementListener {

    void onYoutubeRecoverableError(YouTubeInitializationResult result);

    void onYoutubeUnrecoverableError();

}
