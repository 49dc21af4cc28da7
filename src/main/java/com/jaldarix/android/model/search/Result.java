/*
 * Holds one search result as Gson maps it from snake_case keys. Getters expose the id, title,
 * primary artist, annotation count and header image URL.
 */
package com.jaldarix.android.model.search;

import com.jaldarix.android.core.model.Artist;
import com.google.gson.annotations.SerializedName;

public class Result {
  private long id;
  /**
   * Typed as Object, so Gson stores any JSON value here in its default form: a number becomes a
   * Double, and null stays null.
   */
  @SerializedName("pyongs_count")
  private Object pyongsCount;
  @SerializedName("annotation_count")
  private long annotationCount;
  @SerializedName("lyrics_updated_at")
  private long lyricsUpdatedAt;
  @SerializedName("header_image_url")
  private String headerImageUrl;
  private String title;
  @SerializedName("updated_by_human_at")
  private long updatedByHumanAt;

  @SerializedName("primary_artist")
  private Artist primaryArtist;

  public long getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public Artist getPrimaryArtist() {
    return primaryArtist;
  }

  public long getAnnotationCount() {
    return annotationCount;
  }

  public String getHeaderImageUrl() {
    return headerImageUrl;
  }
}
