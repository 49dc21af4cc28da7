/*
 * Stand-in for Realm's io.realm.internal.Table: not the real library. The stand-in has no native
 * tables: every member throws (see NoNative) except the constant.
 */
package io.realm.internal;

import java.util.Date;

/**
 * Unlike Realm's Table, which wraps a native table, this class has only a private constructor.
 * Every method except throwDuplicatePrimaryKeyException throws NoNative.error() instead of
 * finding, reading or writing rows.
 */
public class Table {

    public static final long NO_MATCH = -1;

    private Table() {
    }

    public String getName() {
        throw NoNative.error();
    }

    public long getNativePtr() {
        throw NoNative.error();
    }

    public Row getUncheckedRow(long objectKey) {
        throw NoNative.error();
    }

    public long findFirstLong(long columnKey, long value) {
        throw NoNative.error();
    }

    public long findFirstString(long columnKey, String value) {
        throw NoNative.error();
    }

    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        throw NoNative.error();
    }

    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        throw NoNative.error();
    }

    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) {
        throw NoNative.error();
    }

    public void setFloat(long columnKey, long objectKey, float value, boolean isDefault) {
        throw NoNative.error();
    }

    public void setDouble(long columnKey, long objectKey, double value, boolean isDefault) {
        throw NoNative.error();
    }

    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        throw NoNative.error();
    }

    public void setDate(long columnKey, long objectKey, Date date, boolean isDefault) {
        throw NoNative.error();
    }

    public void setLink(long columnKey, long objectKey, long value, boolean isDefault) {
        throw NoNative.error();
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    /**
     * In Realm, these static native* methods are JNI calls into the native table; in this stub
     * each of them throws.
     */
    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) {
        throw NoNative.error();
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        throw NoNative.error();
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objectKey, boolean isDefault) {
        throw NoNative.error();
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        throw NoNative.error();
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long objectKey, boolean value, boolean isDefault) {
        throw NoNative.error();
    }

    public static void nativeSetFloat(long nativeTablePtr, long columnKey, long objectKey, float value, boolean isDefault) {
        throw NoNative.error();
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnKey, long objectKey, double value, boolean isDefault) {
        throw NoNative.error();
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        throw NoNative.error();
    }

    public static void nativeSetTimestamp(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        throw NoNative.error();
    }

    public static void nativeSetLink(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        throw NoNative.error();
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long objectKey) {
        throw NoNative.error();
    }
}
