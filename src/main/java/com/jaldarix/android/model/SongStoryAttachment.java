/*
 * Realm-persisted song story attachment read from JSON, carrying a call-to-action, an HTML URL, a
 * resource path, a type string and an optional nested resources object. Its write timestamp is set
 * at construction. When the nested resources object is present, it is reported as the only child,
 * so it is persisted alongside the attachment.
 */
package com.jaldarix.android.model;

import com.jaldarix.android.core.model.Persisted;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SongStoryAttachment extends RealmObject implements Persisted {

  private String cta;

  private @SerializedName("html_url")
  String htmlUrl;

  private String id;

  private @SerializedName("resource_path")
  String resourcePath;

  private String type;

  private SongStoryAttachmentResources resource;

  public SongStoryAttachment() {
    this.lastWriteDate = new Date();
  }

  @Exclude
  Date lastWriteDate;

  @Override
  public Date getLastWriteDate() {
    return lastWriteDate;
  }

  /**
   * Returns a one-element list when resource is set and an empty list otherwise.
   */
  @Override
  public List<Persisted> getChildRealmObjects() {
    List<Persisted> children = new ArrayList<>();
    if (resource != null) {
      children.add(resource);
    }
    return children;
  }

  public String getId() {
    return id;
  }

  public String getCta() {
    return cta;
  }

  public String getHtmlUrl() {
    return htmlUrl;
  }

  public String getResourcePath() {
    return resourcePath;
  }

  public String getType() {
    return type;
  }

  public SongStoryAttachmentResources getResource() {
    return resource;
  }
}
