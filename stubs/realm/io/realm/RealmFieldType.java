/*
 * Stand-in for Realm's io.realm.RealmFieldType: not the real library. The field types the generated
 * schema builders name.
 */
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    FLOAT,
    DOUBLE,
    DATE,
    OBJECT,
    LIST
}
