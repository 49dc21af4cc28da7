package com.jaldarix.android.model;

/**
 * A SoundCloud track as resolved from its url (SoundCloud's resolve call); the song header
 * offers playback only when it is streamable.
 */
public class SoundcloudTrack {
  private boolean streamable;

  public boolean isStreamable() {
    return streamable;
  }
}
