/*
 * Realm-persisted holder for the resource of a song story attachment. It has an optional YouTube
 * video and an optional YouTube playlist, read from the youtube_video and youtube_playlist keys.
 * Its write timestamp is set at construction.
 */
package com.jaldarix.android.model;

import com.jaldarix.android.core.model.Persisted;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SongStoryAttachmentResources extends RealmObject implements Persisted {

  private @SerializedName("youtube_video")
  SongStoryYoutubeVideoResource youtubeVideo;

  private @SerializedName("youtube_playlist")
  SongStoryYoutubePlaylistResource youtubePlaylist;

  public SongStoryAttachmentResources() {
    this.lastWriteDate = new Date();
  }

  @Exclude
  Date lastWriteDate;

  @Override
  public Date getLastWriteDate() {
    return lastWriteDate;
  }

  /**
   * Each resource is added only if present, so the list holds zero, one or two children, with the
   * video first.
   */
  @Override
  public List<Persisted> getChildRealmObjects() {
    List<Persisted> children = new ArrayList<>();
    if (youtubeVideo != null) {
      children.add(youtubeVideo);
    }
    if (youtubePlaylist != null) {
      children.add(youtubePlaylist);
    }
    return children;
  }

  public SongStoryYoutubeVideoResource getYoutubeVideo() {
    return youtubeVideo;
  }

  public SongStoryYoutubePlaylistResource getYoutubePlaylist() {
    return youtubePlaylist;
  }
}
