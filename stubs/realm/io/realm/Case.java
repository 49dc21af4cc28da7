/*
 * Stand-in for Realm's io.realm.Case: not the real library. How string conditions compare letters.
 */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
