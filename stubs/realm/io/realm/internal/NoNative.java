/*
 * Part of the Realm stand-in (not the real library): the error raised by the members that the
 * generated proxies call on native objects, which this stand-in does not have.
 */
package io.realm.internal;

final class NoNative {
    private NoNative() {
    }

    static UnsupportedOperationException error() {
        return new UnsupportedOperationException("This Realm stand-in keeps plain objects: no native tables, rows or lists");
    }
}
