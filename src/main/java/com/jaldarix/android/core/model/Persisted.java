/*
 * Contract for persisted models: a write date, the key naming that field, and child objects.
 */
package com.jaldarix.android.core.model;

import io.realm.RealmModel;

import java.util.Date;
import java.util.List;

public interface Persisted extends RealmModel {
    String LAST_WRITE_DATE_KEY = "lastWriteDate";

    Date getLastWriteDate();
    List<Persisted> getChildRealmObjects();
}
