/*
 * Keeps the current track's metadata and mirrors it as one session queue item. That item's queue
 * id is parsed from the description's media id.
 */
package com.jaldarix.android.media;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Holds the current track and a single-item queue built from it.
 */
public class AudioProvider {

  private MediaMetadataCompat track;

  private final List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
  private String source;
  private long songId = 0;
  public AudioProvider() {}

  public MediaMetadataCompat getMusic() {
    return track;
  }

  public synchronized void updateMusic(MediaMetadataCompat track) {
    this.track = track;
    // Integer.parseInt needs a numeric media id: "1234" gives queue id 1234, while a non-numeric
    // id throws NumberFormatException.
    MediaSessionCompat.QueueItem item = new MediaSessionCompat.QueueItem(this.track.getDescription(), Integer.parseInt(this.track.getDescription().getMediaId()));
    queue.clear();
    queue.add(item);
    Timber.d("Provider updated with song %s", track.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
  }

  public MediaSessionCompat.QueueItem getQueueItem() {
    // Returns null before the first updateMusic and after clear().
    if (queue.isEmpty()) return null;
    return queue.get(0);
  }

  public long getSongId() {
    return songId;
  }

  public String getSource() {
    return source;
  }

  /**
   * Empties only the queue; getMusic still returns the last track.
   */
  public void clear() {
    queue.clear();
  }
}
