/*
 * A Realm-stored, primary-keyed annotatable target with its title, link title and type; isSong and
 * isArtist compare the type case-insensitively and return false when it is null. It stores no
 * child objects, records its construction time as the last write date, and is referred to from
 * Referent under the name annotatable.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Annotatable extends RealmObject implements PersistedWithPrimaryKey {
  @SerializedName("api_path") private String apiPath;
  private String context;
  @PrimaryKey private long id;
  @SerializedName("link_title") private String linkTitle;
  private String title;
  private String type;
  private String url;

  @Override
  public long getId() {
    return id;
  }

  @Exclude private Date lastWriteDate;

  @Override
  public Date getLastWriteDate() {
    return lastWriteDate;
  }

  public Annotatable() {
    this.lastWriteDate = new Date();
  }

  @Override
  public List<Persisted> getChildRealmObjects() {
    // Nothing nested is stored with this object; each call returns a new empty list.
    return new ArrayList<>();
  }

  @Override
  public ReferringClasses getReferringClasses() {
    ReferringClasses returnValue = new ReferringClasses();
    returnValue.put(Referent.class, "annotatable");
    return returnValue;
  }

  public String getLinkTitle() {
    return linkTitle;
  }

  public String getTitle() {
    return title;
  }

  public boolean isSong() {
    // A type of "Song" or "SONG" both count; a null type matches neither this nor isArtist.
    return type != null && type.equalsIgnoreCase("song");
  }

  public boolean isArtist() {
    return type != null && type.equalsIgnoreCase("artist");
  }
}
