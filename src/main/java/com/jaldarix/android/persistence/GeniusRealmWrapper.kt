/*
 * Opens Realm instances for the app and installs its default Realm configuration. initialize must
 * run before any default instance is opened. It calls Realm.init, sets the lazily built
 * configuration and opens the default Realm; if that open throws a migration, argument or Realm
 * error, it deletes the database and opens it empty. It then calls
 * GeniusRealmWrapperLegacy.ensureSingletons and sets up the SessionCoordinator. After that,
 * getDefaultInstance and getInstance wrap a new default Realm or a given one.
 */
package com.jaldarix.android.persistence

import android.content.Context
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.util.Prefs
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmError
import io.realm.exceptions.RealmMigrationNeededException
import timber.log.Timber

open class GeniusRealmWrapper : GeniusRealmWrapperLegacy {

  /**
   * Opens a new default Realm, so it depends on the default configuration set by initialize.
   */
  constructor() : super() {
    realm = Realm.getDefaultInstance()
  }

  constructor(realm: Realm) : super() {
    this.realm = realm
  }

  fun buildDataProvider() = DataProvider(this)

  companion object {

    // Make sure to add migration to KotlinMigration after changing this
    const val CURRENT_SCHEMA_VERSION = 69

    fun getInstance(bgRealm: Realm): GeniusRealmWrapper {
      return GeniusRealmWrapper(bgRealm)
    }

    fun getDefaultInstance(): GeniusRealmWrapper {
      return GeniusRealmWrapper()
    }

    private val realmConfiguration: RealmConfiguration by lazy {
      RealmConfiguration.Builder()
          .schemaVersion(CURRENT_SCHEMA_VERSION.toLong())
          .migration(KotlinMigration())
          .compactOnLaunch { totalSize, usedSize ->
            val percentFreeSize = (totalSize - usedSize).toDouble() / totalSize
            // Compaction runs only when more than half the file is free and
            // Prefs.shouldCompactRealm is set. For example, totalSize 100 and usedSize 40 give
            // 0.6, which passes; the flag is then cleared and 0.6 stored, so later launches skip
            // compaction until the flag is set again. A totalSize of 0 gives NaN, which fails the
            // test.
            val heuristicHit = percentFreeSize > 0.50
            Timber.tag("LOG-").d("Free space: $percentFreeSize, should compact: $heuristicHit")
            val result = heuristicHit && Prefs.shouldCompactRealm
            if (result) {
              Prefs.shouldCompactRealm = false
              Prefs.freeSpaceCompacted = percentFreeSize.toFloat()
            }
            Timber.tag("LOG-").d("Compact?: $result")
            result
          }.build()
    }

    fun initialize(appContext: Context): GeniusRealmWrapperLegacy {
      Realm.init(appContext)
      return initialize(realmConfiguration)
    }

    private fun initialize(configuration: RealmConfiguration): GeniusRealmWrapperLegacy {
      var realm: GeniusRealmWrapperLegacy
      try {
        Realm.setDefaultConfiguration(configuration)
        realm = getDefaultInstance()
      } catch (e: RealmMigrationNeededException) {
        ErrorReporter.report(e)
        ErrorReporter.report(e, "DB change - Migration fails -- dropping DB")
        realm = getEmptyRealm(configuration)
      } catch (e: IllegalArgumentException) {
        ErrorReporter.report(e, "DB change - Illegal argument -- dropping DB")
        realm = getEmptyRealm(configuration)
      } catch (e: RealmError) {
        ErrorReporter.report(e, "Incompatible lock file -- dropping DB")
        realm = getEmptyRealm(configuration)
      }

      // Runs on both the normal path and the emptied-database path, before the session coordinator
      // is set up.
      GeniusRealmWrapperLegacy.ensureSingletons(realm)
      SessionCoordinator.getInstance().setup()

      return realm
    }

    // Deletes the files for this configuration, so all stored data is lost, then opens the default
    // Realm afresh.
    private fun getEmptyRealm(configuration: RealmConfiguration): GeniusRealmWrapperLegacy {
      Realm.deleteRealm(configuration)
      Realm.setDefaultConfiguration(configuration)
      return getDefaultInstance()
    }
  }
}
