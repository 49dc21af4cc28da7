/*
 * Stand-in for Realm's io.realm.internal.OsSharedRealm: not the real library. Only its version is
 * read, by the generated proxies' equals().
 */
package io.realm.internal;

public final class OsSharedRealm {

    private final String path;

    public OsSharedRealm(String path) {
        this.path = path;
    }

    public VersionID getVersionID() {
        return new VersionID(path);
    }

    public static final class VersionID {
        private final String path;

        VersionID(String path) {
            this.path = path;
        }

        @Override public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).path.equals(path);
        }

        @Override public int hashCode() {
            return path.hashCode();
        }
    }
}
