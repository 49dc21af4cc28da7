/*
 * Stand-in for Realm's io.realm.RealmModel: not the real library. Marks the app's model classes.
 */
package io.realm;

public interface RealmModel {
}
