/*
 * Carries an Embedly oembed reply as Gson maps it. Snake_case JSON keys reach camelCase fields
 * through @SerializedName. Getters expose only the title, the thumbnail size and URL, and the page
 * URL.
 */
package com.jaldarix.android.model;

import com.google.gson.annotations.SerializedName;

public class EmbedlyResponse {
  private String type;
  private String version;
  @SerializedName("author_url")
  private String authorUrl;
  @SerializedName("provider_url")
  private String providerUrl;

  private String title;
  @SerializedName("author_name")
  private String authorName;
  @SerializedName("provider_name")
  private String providerName;
  /**
   * A reply without thumbnail sizes leaves these ints at 0, because Gson does not touch primitive
   * fields whose keys are absent.
   */
  @SerializedName("thumbnail_height")
  private int thumbnailHeight;
  @SerializedName("thumbnail_width")
  private int thumbnailWidth;
  @SerializedName("thumbnail_url")
  private String thumbnailUrl;

  private String description;
  private int width;
  private int height;
  private String html;
  private String url;

  public String getTitle() {
    return title;
  }

  public int getThumbnailWidth() {
    return thumbnailWidth;
  }

  public int getThumbnailHeight() {
    return thumbnailHeight;
  }

  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  public String getUrl() {
    return url;
  }
}
