/*
 * Realm-persisted background of a song story, read from JSON: a color, a type, fill mode,
 * horizontal and vertical alignment strings, and a list of media items. Its write timestamp is set
 * at construction. The media items are reported as children so that they are stored together with
 * the background.
 */
package com.jaldarix.android.model;

import com.jaldarix.android.core.model.Persisted;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SongStoryBackground extends RealmObject implements Persisted {

  private String color;

  private @SerializedName("fill_mode")
  String fillMode;

  private @SerializedName("horizontal_alignment")
  String horizontalAlignment;

  private RealmList<SongStoryMedia> media;

  private String type;

  private @SerializedName("vertical_alignment")
  String verticalAlignment;

  public SongStoryBackground() {
    this.lastWriteDate = new Date();
  }

  private @Exclude Date lastWriteDate;

  @Override
  public Date getLastWriteDate() {
    return lastWriteDate;
  }

  /**
   * Returns a new list holding the media items in their order, or an empty list when there are
   * none.
   */
  @Override
  public List<Persisted> getChildRealmObjects() {
    List<Persisted> children = new ArrayList<>();
    // media may be null when the payload has no media field. The empty check only skips a no-op
    // addAll.
    if (media != null && !media.isEmpty()) {
      children.addAll(media);
    }
    return children;
  }

  public String getType() {
    return type;
  }

  public String getColor() {
    return color;
  }

  public RealmList<SongStoryMedia> getMedia() {
    return media;
  }

  public String getFillMode() {
    return fillMode;
  }

  public String getHorizontalAlignment() {
    return horizontalAlignment;
  }

  public String getVerticalAlignment() {
    return verticalAlignment;
  }
}
