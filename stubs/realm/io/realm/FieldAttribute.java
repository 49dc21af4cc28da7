/*
 * Stand-in for Realm's io.realm.FieldAttribute: not the real library. Used by schema migrations.
 */
package io.realm;

public enum FieldAttribute {
    REQUIRED
}
