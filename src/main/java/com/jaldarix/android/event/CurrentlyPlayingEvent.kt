/*
 * Event value holding one immutable boolean, isPlaying.
 */
package com.jaldarix.android.event

class CurrentlyPlayingEvent(val isPlaying: Boolean)
