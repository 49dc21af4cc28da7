/*
 * A Realm-stored album record with Gson field names, whose name, URL, API path, cover art and
 * primary artists live in a linked TinyAlbum and are read through it. It fills the persistence
 * contract with a last-write time set at construction, the child objects stored with it (the
 * TinyAlbum and the description annotation), and the referring class and name (Song, albums).
 * Leaderboard, tracks and the timestamp are marked @Exclude.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.Full;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This is equivalent to a Full object in use, but since it has a different form from other Fulls (it is not a one-to-one
 * with its Tiny counterpart) it is implemented as a separate class.
 */
public class Album extends RealmObject implements Full<TinyAlbum>, PersistedWithPrimaryKey {
  @PrimaryKey private long id;
  @SerializedName("comment_count") private int commentCount;
  @SerializedName("current_user_metadata") private UserMetadata currentUserMetadata;
  @SerializedName("description_annotation") private Referent descriptionAnnotation;
  @SerializedName("description_preview") private String descriptionPreview;
  @SerializedName("release_date") private String releaseDate;
  @SerializedName("release_date_for_display") private String releaseDateForDisplay;
  @SerializedName("song_pageviews") private long songPageviews;
  private TinyAlbum tinyAlbum;

  /**
   * Both lists start empty in the constructor, so for an object built that way getLeaderboard and
   * getTracks return an empty list rather than null.
   */
  @Exclude private RealmList<LeaderboardItem> leaderboard;
  @Exclude private RealmList<Track> tracks;

  /**
   * Stamped with the time the object is constructed.
   */
  @Exclude private Date lastWriteDate;

  @Override
  public Date getLastWriteDate() {
    return lastWriteDate;
  }

  public Album() {
    this.lastWriteDate = new Date();
    tracks = new RealmList<>();
    leaderboard = new RealmList<>();
  }

  @Override
  public ReferringClasses getReferringClasses() {
    ReferringClasses returnValue = new ReferringClasses();
    // Records that Song objects refer to albums under the name albums.
    returnValue.put(Song.class, "albums");
    return returnValue;
  }

  @Override
  public List<Persisted> getChildRealmObjects() {
    // Both children are added even when null, so the list always holds two entries, with tinyAlbum
    // first.
    List<Persisted> returnValue = new ArrayList<>();
    Persisted item;
    item = tinyAlbum;
    returnValue.add(item);
    item = descriptionAnnotation;
    returnValue.add(item);
    return returnValue;
  }

  public Referent getDescriptionAnnotation() {
    return descriptionAnnotation;
  }

  public String getDescriptionPreview() {
    return descriptionPreview;
  }

  public String getReleaseDate() {
    return releaseDate;
  }

  public String getCoverArtUrl() {
    // This and the other delegating getters dereference tinyAlbum, so it must be set before any of
    // them is called.
    return tinyAlbum.getCoverArtUrl();
  }

  public long getId() {
    return id;
  }

  public String getName() {
    return tinyAlbum.getName();
  }

  public String getUrl() {
    return tinyAlbum.getUrl();
  }

  public String getApiPath() {
    return tinyAlbum.getApiPath();
  }

  public List<LeaderboardItem> getLeaderboard() {
    return leaderboard;
  }

  public List<Track> getTracks() {
    return tracks;
  }

  public UserMetadata getCurrentUserMetadata() {
    return currentUserMetadata;
  }

  public String getReleaseDateForDisplay() {
    return releaseDateForDisplay;
  }

  public long getSongPageviews() {
    return songPageviews;
  }

  public int getCommentCount() {
    return commentCount;
  }

  @Override
  public TinyAlbum getTiny(){
    return tinyAlbum;
  }

  @Override
  public void setTiny(TinyAlbum tiny) {
    this.tinyAlbum = tiny;
  }

  public RealmList<TinyArtist> getPrimaryArtists() {
    return tinyAlbum.getPrimaryArtists();
  }

  public String getPrimaryArtistNames() {
    return tinyAlbum.getPrimaryArtistNames();
  }
}
