/*
 * Stores a list of songs under a primary key, defaulting to 0, as a Realm object. Its children are
 * the songs themselves, copied into a fresh list on each call, and it returns a newly built
 * ReferringClasses each time it is asked.
 */
package com.jaldarix.android.core.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldarix_android_core_model_SavedRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Saved extends RealmObject implements PersistedWithPrimaryKey,
    com_jaldarix_android_core_model_SavedRealmProxyInterface {
  @PrimaryKey private long id;
  private RealmList<Song> songs;
  private Date lastWriteDate;

  public Saved() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Every Saved built here gets key 0 until a caller sets another id.
    realmSet$id(0L);
    realmSet$lastWriteDate(new Date());
    // Starting with an empty list rather than null lets getChildRealmObjects call addAll;
    // replacing it with null through realmSet$songs would make that call throw a
    // NullPointerException.
    realmSet$songs(new RealmList<Song>());
  }

  @Override
  public ReferringClasses getReferringClasses() {
    return new ReferringClasses();
  }

  @Override
  public List<Persisted> getChildRealmObjects() {
    List<Persisted> childRealmObjects = new ArrayList<>();
    childRealmObjects.addAll(realmGet$songs());
    return childRealmObjects;
  }

  @Override
  public long getId() {
    return realmGet$id();
  }

  @Override
  public Date getLastWriteDate() {
    return realmGet$lastWriteDate();
  }

  public RealmList<Song> getSongs() {
    return realmGet$songs();
  }

  @Override
  public long realmGet$id() {
    return id;
  }

  @Override
  public Date realmGet$lastWriteDate() {
    return lastWriteDate;
  }

  @Override
  public RealmList<Song> realmGet$songs() {
    return songs;
  }

  @Override
  public void realmSet$id(long id) {
    this.id = id;
  }

  @Override
  public void realmSet$lastWriteDate(Date lastWriteDate) {
    this.lastWriteDate = lastWriteDate;
  }

  @Override
  public void realmSet$songs(RealmList<Song> songs) {
    this.songs = songs;
  }
}
