/*
 * Holds a release date as three separate text parts, year, month and day, in a Realm object, and
 * records when the object was built. Each public getter and setter goes through the matching
 * realmGet$ or realmSet$ accessor, so a Realm proxy subclass that overrides those accessors sees
 * every read and write. It reports no child objects.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;
import io.realm.com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unused")
public class ReleaseDateComponents extends RealmObject implements Persisted,
    com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface {
  /**
   * The parts are plain strings with no parsing or range check, so any of them may be null or hold
   * text that is not a number.
   */
  private String year;
  private String month;
  private String day;

  @Exclude private Date lastWriteDate;

  public ReleaseDateComponents() {
    // The proxy's object context is injected first, ahead of the realmSet$ call below, which a
    // proxy subclass overrides.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$lastWriteDate(new Date());
  }

  @Override
  public List<Persisted> getChildRealmObjects() {
    // Collections.emptyList is immutable, so callers must not add to the returned list.
    return Collections.emptyList();
  }

  @Override
  public Date getLastWriteDate() {
    return realmGet$lastWriteDate();
  }

  public String getYear() {
    return realmGet$year();
  }

  public void setYear(String year) {
    realmSet$year(year);
  }

  public String getMonth() {
    return realmGet$month();
  }

  public void setMonth(String month) {
    realmSet$month(month);
  }

  public String getDay() {
    return realmGet$day();
  }

  public void setDay(String day) {
    realmSet$day(day);
  }

  @Override
  public String realmGet$day() {
    return day;
  }

  @Override
  public Date realmGet$lastWriteDate() {
    return lastWriteDate;
  }

  @Override
  public String realmGet$month() {
    return month;
  }

  @Override
  public String realmGet$year() {
    return year;
  }

  @Override
  public void realmSet$day(String day) {
    this.day = day;
  }

  @Override
  public void realmSet$lastWriteDate(Date lastWriteDate) {
    this.lastWriteDate = lastWriteDate;
  }

  @Override
  public void realmSet$month(String month) {
    this.month = month;
  }

  @Override
  public void realmSet$year(String year) {
    this.year = year;
  }
}
