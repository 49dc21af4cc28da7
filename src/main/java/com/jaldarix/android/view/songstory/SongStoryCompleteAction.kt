package com.jaldarix.android.view.songstory

/**
 * Sent when the story has ended; [nextAPIPath] names the story to load next.
 */
class SongStoryCompleteAction(val nextAPIPath: String) : SongStoryAction()
