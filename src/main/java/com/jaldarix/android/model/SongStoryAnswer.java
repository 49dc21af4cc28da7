/*
 * Realm-persisted key and text pair for a song story answer, with a write timestamp set at
 * construction and no child objects.
 */
package com.jaldarix.android.model;

import com.jaldarix.android.core.model.Persisted;
import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class SongStoryAnswer extends RealmObject implements Persisted {

  private String key;
  private String text;

  public SongStoryAnswer() {
    this.lastWriteDate = new Date();
  }

  @Override
  public Date getLastWriteDate() {
    return lastWriteDate;
  }

  /**
   * A leaf object: the immutable empty list means there is nothing further to persist beneath it.
   */
  @Override
  public List<Persisted> getChildRealmObjects() {
    return Collections.emptyList();
  }

  public String getKey() {
    return key;
  }

  public String getText() {
    return text;
  }

  @Exclude Date lastWriteDate;
}
