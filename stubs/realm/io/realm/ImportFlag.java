/*
 * Stand-in for Realm's io.realm.ImportFlag: not the real library. Options of an import, passed
 * through the generated proxies.
 */
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
