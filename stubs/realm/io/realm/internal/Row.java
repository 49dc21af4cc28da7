/*
 * Stand-in for Realm's io.realm.internal.Row: not the real library. A native row; the stand-in
 * never has one (see NoNative).
 */
package io.realm.internal;

import java.util.Date;

/**
 * This stub declares only part of Realm's Row interface: members such as isValid and
 * getColumnCount are absent.
 */
public interface Row {
    long getObjectKey();

    Table getTable();

    boolean isNull(long columnKey);

    boolean isNullLink(long columnKey);

    long getLink(long columnKey);

    long getLong(long columnKey);

    boolean getBoolean(long columnKey);

    float getFloat(long columnKey);

    double getDouble(long columnKey);

    String getString(long columnKey);

    Date getDate(long columnKey);

    OsList getModelList(long columnKey);

    void setNull(long columnKey);

    void setLong(long columnKey, long value);

    void setBoolean(long columnKey, boolean value);

    void setFloat(long columnKey, float value);

    void setDouble(long columnKey, double value);

    void setString(long columnKey, String value);

    void setDate(long columnKey, Date date);

    void setLink(long columnKey, long value);

    void nullifyLink(long columnKey);
}
