/*
 * Opens Realm with one shared configuration and wraps each instance for the rest of the app.
 * Startup calls initialize, which runs Realm.init, sets the default configuration with schema
 * version 75, KotlinMigration and a compaction check, and opens a first instance. If opening fails
 * with a migration, argument or lock error, the database file is deleted and opened empty, so
 * stored data is lost rather than the app failing. Only after a realm is open does it call
 * ensureSingletons and set up SessionCoordinator.
 */
package com.jaldarix.android.core.persistence

import android.content.Context
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.reporting.ErrorReporter
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmError
import io.realm.exceptions.RealmMigrationNeededException
import timber.log.Timber

/**
 * Wrapper class around Realm
 */
open class GeniusRealmWrapper : GeniusRealmWrapperLegacy {

    /**
     * Opens the default Realm, so initialize must already have set the default configuration.
     */
    constructor() {
        realm = Realm.getDefaultInstance()
    }

    /**
     * Wraps a Realm the caller already holds, and this wrapper does not open one of its own.
     */
    constructor(realm: Realm) : super() {
        this.realm = realm
    }

    fun buildDataProvider() = DataProvider(this)

    companion object {

        //move this over what is migrated in Realm
        const val CURRENT_SCHEMA_VERSION = 75

        fun getDefaultInstance(): GeniusRealmWrapper {
            return GeniusRealmWrapper()
        }

        fun getInstance(bgRealm: Realm): GeniusRealmWrapper {
            return GeniusRealmWrapper(bgRealm)
        }

        fun initialize(appContext: Context): GeniusRealmWrapperLegacy {
            Realm.init(appContext)

            return initialize(realmConfiguration)
        }

        // Kept lazy so the builder runs on first use inside initialize, after Realm.init, which
        // Realm needs before a configuration can be built.
        private val realmConfiguration by lazy {
            RealmConfiguration.Builder()
                    .schemaVersion(CURRENT_SCHEMA_VERSION.toLong())
                    .migration(KotlinMigration())
                    .compactOnLaunch { totalBytes: Long, usedBytes: Long ->
                        // Returns "true" to indicate that Realm should compact its file.
                        // totalBytes refers to size on disk of all data in the Realm file, including free space.
                        // usedBytes refers to the number of actual data in the file.
                        val freeRatio = (totalBytes - usedBytes).toDouble() / totalBytes
                        // For example, 100 MB on disk with 30 MB used gives 0.7, which passes; if
                        // totalBytes is 0, the double division gives NaN and the test is false.
                        val shouldCompact = freeRatio > 0.5
                        Timber.tag("LOG-").d("Free space: $freeRatio, should compact: $shouldCompact")

                        // Reset the pref
                        val shouldCompactRealm = shouldCompact && Prefs.getShouldCompactRealm()
                        // Compaction needs both more than half the file free and the stored flag
                        // from Prefs; the flag is then cleared and the ratio saved, so a
                        // compaction runs once per setting of the flag.
                        if (shouldCompactRealm) {
                            Prefs.setShouldCompactRealm(false)
                            Prefs.setFreeSpaceCompacted(freeRatio.toFloat())
                        }

                        Timber.tag("LOG-").d("Compact?: $shouldCompactRealm")
                        shouldCompactRealm
                    }.build()
        }

        // Each catch below handles an open that fails by deleting the file and reopening an empty
        // one under the same configuration.
        private fun initialize(realmConfiguration: RealmConfiguration): GeniusRealmWrapperLegacy {
            var wrappedRealm: GeniusRealmWrapperLegacy
            try {
                Realm.setDefaultConfiguration(realmConfiguration)
                wrappedRealm = getDefaultInstance()
            } catch (e: RealmMigrationNeededException) {
                ErrorReporter.report(e)
                ErrorReporter.report(e, "DB change - Migration fails -- dropping DB")
                wrappedRealm = getEmptyRealm(realmConfiguration)
            } catch (e: IllegalArgumentException) {
                ErrorReporter.report(e, "DB change - Illegal argument -- dropping DB")
                wrappedRealm = getEmptyRealm(realmConfiguration)
            } catch (e: RealmError) {
                ErrorReporter.report(e, "Incompatible lock file -- dropping DB")
                wrappedRealm = getEmptyRealm(realmConfiguration)
            }

            // Runs after the try so the singletons are checked on whichever realm was opened,
            // original or emptied.
            GeniusRealmWrapperLegacy.ensureSingletons(wrappedRealm)

            SessionCoordinator.getInstance().setup()
            return wrappedRealm
        }

        private fun getEmptyRealm(realmConfiguration: RealmConfiguration): GeniusRealmWrapperLegacy {
            // Realm.deleteRealm removes the file and its side files, so the reopen below starts
            // from schema version 75 and skips migration.
            Realm.deleteRealm(realmConfiguration)
            Realm.setDefaultConfiguration(realmConfiguration)
            return getDefaultInstance()
        }
    }
}
