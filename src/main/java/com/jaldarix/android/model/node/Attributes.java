/*
 * Holds the attributes of a markup node as a Realm record. It has link, source, class, key, value,
 * id and sizes strings read from JSON, plus a pixel width and height that start at zero and change
 * only through their setters. It reports its construction time as its last write date, and it has
 * no nested persisted objects.
 */
package com.jaldarix.android.model.node;

import com.jaldarix.android.model.Persisted;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Attributes extends RealmObject implements Persisted {
  private String href;
  private String src;
  /**
   * The JSON key is "class", which cannot be a Java field name; unlike the other fields, this one
   * is package-private.
   */
  @SerializedName("class")
  String classes;
  private String value;
  private String key;
  private String id;
  private String sizes;

  @Exclude
  private int width;
  @Exclude
  private int height;
  @Exclude
  private Date lastWriteDate;

  public Attributes() {
    lastWriteDate = new Date();
    width = 0;
    height = 0;
  }

  public String getClasses() {
    return classes;
  }

  public String getHref() {
    return href;
  }

  public String getSrc() {
    return src;
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  @Override
  public Date getLastWriteDate() {
    return lastWriteDate;
  }

  @Override
  public List<Persisted> getChildRealmObjects() {
    return new ArrayList<>();
  }

  public void setWidth(final int width) {
    this.width = width;
  }

  public void setHeight(final int height) {
    this.height = height;
  }

  public String getSizes() {
    return sizes;
  }

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }

  public String getId() {
    return id;
  }
}
