/*
 * Stand-in for Realm's io.realm.internal.Property: not the real library. The flag values the
 * generated schema builders pass.
 */
package io.realm.internal;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean NOT_PRIMARY_KEY = false;
    public static final boolean REQUIRED = true;
    public static final boolean NOT_REQUIRED = false;
    public static final boolean INDEXED = true;
    public static final boolean NOT_INDEXED = false;

    private Property() {
    }
}
