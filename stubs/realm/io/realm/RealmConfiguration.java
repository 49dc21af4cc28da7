/*
 * Stand-in for Realm's io.realm.RealmConfiguration: not the real library. Names the store (by file
 * path under the app's files directory, though nothing is written there) and its schema version.
 */
package io.realm;

import java.io.File;

/**
 * Builds a configuration whose path is always default.realm under the app's files directory,
 * because this stub's Builder has no name() or directory() setter, unlike Realm's, where both can
 * be changed.
 */
public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String path;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final CompactOnLaunchCallback compactOnLaunch;

    private RealmConfiguration(Builder builder) {
        this.path = new File(builder.directory, builder.fileName).getAbsolutePath();
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.compactOnLaunch = builder.compactOnLaunch;
    }

    public String getPath() {
        return path;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public CompactOnLaunchCallback getCompactOnLaunchCallback() {
        return compactOnLaunch;
    }

    public static class Builder {
        private final File directory;
        private final String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private CompactOnLaunchCallback compactOnLaunch;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.applicationContext.getFilesDir();
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder compactOnLaunch(CompactOnLaunchCallback compactOnLaunch) {
            if (compactOnLaunch == null) {
                throw new IllegalArgumentException("A non-null compactOnLaunch must be provided");
            }
            this.compactOnLaunch = compactOnLaunch;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
