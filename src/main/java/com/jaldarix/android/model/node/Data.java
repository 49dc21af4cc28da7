/*
 * Stores the data block of a node as a Realm record: a thumbnail image, an API path, a numeric id,
 * an animation flag, an editorial state and a classification string. The three is-methods compare
 * the classification against fixed words, and the thumbnail is reported as the only nested
 * persisted object.
 */
package com.jaldarix.android.model.node;

import com.jaldarix.android.model.Image;
import com.jaldarix.android.model.Persisted;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Data extends RealmObject implements Persisted {

  private Image thumbnail;
  @SerializedName("api_path")
  private String apiPath;
  private long id;
  private boolean animated;
  @SerializedName("editorial-state")
  private String editorialState;
  private String classification;
  @Exclude
  private Date lastWriteDate;

  public Data() {
    lastWriteDate = new Date();
    // Starting from an empty string lets isVerified, isUnreviewed and isCosigned return false on a
    // fresh instance rather than fail.
    classification = "";
  }

  public Image getThumbnail() {
    return thumbnail;
  }

  public long getId() {
    return id;
  }

  public boolean isVerified() {
    return classification.equals("verified");
  }

  public boolean isUnreviewed() {
    return classification.equals("unreviewed");
  }

  public String getApiPath() {
    return apiPath;
  }

  public boolean isCosigned() {
    return classification.equals("cosigned");
  }

  @Override
  public Date getLastWriteDate() {
    return lastWriteDate;
  }

  @Override
  public List<Persisted> getChildRealmObjects() {

    final List<Persisted> childObjects = new ArrayList<>();
    childObjects.add(thumbnail);
    return childObjects;
  }
}
