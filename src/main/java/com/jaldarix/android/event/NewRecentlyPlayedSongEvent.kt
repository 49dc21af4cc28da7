package com.jaldarix.android.event

/**
 * Used for letting the view know that a new song has been recently played and needs to be displayed
 */
class NewRecentlyPlayedSongEvent
