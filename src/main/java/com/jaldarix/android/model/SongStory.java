/*
 * Realm-persisted song story keyed by id, with its fields filled from snake_case JSON keys through
 * Gson names. It holds the story's song, the song queued next, a YouTube video reference and an
 * ordered list of cards. It meets the persisted-with-primary-key contract by reporting its id, a
 * write timestamp taken at construction, and its cards as child objects to be stored with it.
 */
package com.jaldarix.android.model;

import com.jaldarix.android.core.model.Persisted;
import com.jaldarix.android.core.model.PersistedWithPrimaryKey;
import com.jaldarix.android.core.model.ReferringClasses;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SongStory extends RealmObject implements PersistedWithPrimaryKey {

  @PrimaryKey
  private long id;

  private @SerializedName("api_path")
  String apiPath;

  private @SerializedName("next_up_song_id")
  long nextUpSongID;

  private @SerializedName("next_up_api_path")
  String nextUpAPIPath;

  private @SerializedName("song_id")
  long songID;

  private @SerializedName("song_title_with_artists")
  String songTitleWithArtists;

  private @SerializedName("youtube_start")
  String youtubeStart;

  private @SerializedName("youtube_video_id")
  String youtubeVideoID;

  private RealmList<SongStoryCard> cards;

  /**
   * Stamps lastWriteDate every time an instance is constructed.
   */
  public SongStory() {
    this.lastWriteDate = new Date();
  }

  private @Exclude Date lastWriteDate;

  @Override
  public Date getLastWriteDate() {
    return lastWriteDate;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public ReferringClasses getReferringClasses() {
    // Returns a new ReferringClasses on every call.
    return new ReferringClasses();
  }

  /**
   * Copies the cards into a new list on each call. cards must be non-null here, because addAll has
   * no null guard.
   */
  @Override
  public List<Persisted> getChildRealmObjects() {
    List<Persisted> children = new ArrayList<>();
    children.addAll(cards);
    return children;
  }

  public String getApiPath() {
    return apiPath;
  }

  public long getNextUpSongID() {
    return nextUpSongID;
  }

  public String getNextUpAPIPath() {
    return nextUpAPIPath;
  }

  public long getSongID() {
    return songID;
  }

  public String getSongTitleWithArtists() {
    return songTitleWithArtists;
  }

  public String getYoutubeStart() {
    return youtubeStart;
  }

  public String getYoutubeVideoID() {
    return youtubeVideoID;
  }

  public RealmList<SongStoryCard> getCards() {
    return cards;
  }
}
