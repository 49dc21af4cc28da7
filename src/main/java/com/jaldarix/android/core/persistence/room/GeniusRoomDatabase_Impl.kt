/*
 * Implements the abstract database. It supplies the open delegate that creates, drops and
 * validates the four tables, the invalidation tracker over those tables, a routine that clears
 * them, and DAO objects built on first use. Room calls createOpenDelegate when it opens a
 * connection. The delegate's version 2 and the identity hash stored in room_master_table decide
 * whether Room creates tables, migrates them or only validates them. onValidateSchema compares
 * expected column lists with the live schema, so the SQL in createAllTables, the migration and the
 * validation maps have to describe the same columns. The same four table names recur in
 * dropAllTables, the tracker and clearAllTables.
 */
package com.jaldarix.android.core.persistence.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.jaldarix.android.core.persistence.room.dao.FollowedAlbumsDao
import com.jaldarix.android.core.persistence.room.dao.FollowedAlbumsDao_Impl
import com.jaldarix.android.core.persistence.room.dao.FollowedArtistsDao
import com.jaldarix.android.core.persistence.room.dao.FollowedArtistsDao_Impl
import com.jaldarix.android.core.persistence.room.dao.FollowedSongsDao
import com.jaldarix.android.core.persistence.room.dao.FollowedSongsDao_Impl
import com.jaldarix.android.core.persistence.room.dao.RecentSongDao
import com.jaldarix.android.core.persistence.room.dao.RecentSongDao_Impl
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "FUNCTION_NAME_INCORRECT_CASE")
public class GeniusRoomDatabase_Impl : GeniusRoomDatabase() {
  /**
   * Each DAO is created on the first call of its accessor and then reused. It receives this
   * database. Kotlin's default lazy mode synchronizes that first creation, so threads that call at
   * the same time get the same object.
   */
  private val _recentSongDao: Lazy<RecentSongDao> = lazy {
    RecentSongDao_Impl(this)
  }

  private val _followedArtistsDao: Lazy<FollowedArtistsDao> = lazy {
    FollowedArtistsDao_Impl(this)
  }

  private val _followedAlbumsDao: Lazy<FollowedAlbumsDao> = lazy {
    FollowedAlbumsDao_Impl(this)
  }

  private val _followedSongsDao: Lazy<FollowedSongsDao> = lazy {
    FollowedSongsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 2 must equal the version that MIGRATION_1_2 reaches. The first hash argument is the
    // same value that createAllTables writes into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
        "6d1c9765210fb241f26807fd73272e69", "50a040d2d09822d045f08a428f66a7ef") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // recent_songs spells its count column viewCount, while followed_songs uses view_count.
        // Queries and the validation maps use each spelling exactly as written here.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recent_songs` (`song_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `artist` TEXT, `cover_image_url` TEXT, `viewCount` INTEGER, `last_played` INTEGER, `source` TEXT, `last_source` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `followed_songs` (`song_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `primary_artist_names` TEXT, `cover_image_url` TEXT, `view_count` INTEGER, `date_added` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `followed_artists` (`artist_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `artist_name` TEXT, `image_url` TEXT, `date_added` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `followed_albums` (`album_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `album_title` TEXT, `primary_artist_names` TEXT, `image_url` TEXT, `release_year` TEXT, `date_added` INTEGER NOT NULL)")
        // The hash written into room_master_table is checked on later opens, so it has to stay
        // identical to the first hash passed to the delegate constructor.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d1c9765210fb241f26807fd73272e69')")
      }

      // Drops only the four entity tables. room_master_table stays in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `recent_songs`")
        connection.execSQL("DROP TABLE IF EXISTS `followed_songs`")
        connection.execSQL("DROP TABLE IF EXISTS `followed_artists`")
        connection.execSQL("DROP TABLE IF EXISTS `followed_albums`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts change tracking on each opened connection, so observers of the tables named in
      // createInvalidationTracker learn about writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // No table in this schema is an FTS table, so this step matters only if one is added later.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Returning false carries a message that names the entity and shows the expected and found
      // table definitions, so that Room can report the mismatch instead of opening a schema it
      // does not expect.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsRecentSongs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are: name, declared type, not-null flag, primary-key position (1
        // for the single key column, 0 for every other column), default value, and origin.
        _columnsRecentSongs.put("song_id", TableInfo.Column("song_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSongs.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSongs.put("artist", TableInfo.Column("artist", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSongs.put("cover_image_url", TableInfo.Column("cover_image_url", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The expected name must be viewCount, matching the CREATE statement for recent_songs, not
        // the view_count used by followed_songs.
        _columnsRecentSongs.put("viewCount", TableInfo.Column("viewCount", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSongs.put("last_played", TableInfo.Column("last_played", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSongs.put("source", TableInfo.Column("source", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSongs.put("last_source", TableInfo.Column("last_source", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentSongs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecentSongs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecentSongs: TableInfo = TableInfo("recent_songs", _columnsRecentSongs,
            _foreignKeysRecentSongs, _indicesRecentSongs)
        // Reads the columns, foreign keys and indices that the connection reports for
        // recent_songs, so they can be compared with the expected definition.
        val _existingRecentSongs: TableInfo = read(connection, "recent_songs")
        // The checks return at the first table that differs, so a failure message describes only
        // one table even when several differ.
        if (!_infoRecentSongs.equals(_existingRecentSongs)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |recent_songs(com.jaldarix.android.core.model.RecentSong).
              | Expected:
              |""".trimMargin() + _infoRecentSongs + """
              |
              | Found:
              |""".trimMargin() + _existingRecentSongs)
        }
        val _columnsFollowedSongs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFollowedSongs.put("song_id", TableInfo.Column("song_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowedSongs.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowedSongs.put("primary_artist_names", TableInfo.Column("primary_artist_names",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowedSongs.put("cover_image_url", TableInfo.Column("cover_image_url", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowedSongs.put("view_count", TableInfo.Column("view_count", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // In each followed table, date_added is the only non-key column flagged not null. This
        // matches the NOT NULL in createAllTables.
        _columnsFollowedSongs.put("date_added", TableInfo.Column("date_added", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFollowedSongs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFollowedSongs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFollowedSongs: TableInfo = TableInfo("followed_songs", _columnsFollowedSongs,
            _foreignKeysFollowedSongs, _indicesFollowedSongs)
        val _existingFollowedSongs: TableInfo = read(connection, "followed_songs")
        if (!_infoFollowedSongs.equals(_existingFollowedSongs)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |followed_songs(com.jaldarix.android.core.model.FollowedSong).
              | Expected:
              |""".trimMargin() + _infoFollowedSongs + """
              |
              | Found:
              |""".trimMargin() + _existingFollowedSongs)
        }
        val _columnsFollowedArtists: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFollowedArtists.put("artist_id", TableInfo.Column("artist_id", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowedArtists.put("artist_name", TableInfo.Column("artist_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowedArtists.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowedArtists.put("date_added", TableInfo.Column("date_added", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFollowedArtists: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFollowedArtists: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFollowedArtists: TableInfo = TableInfo("followed_artists", _columnsFollowedArtists,
            _foreignKeysFollowedArtists, _indicesFollowedArtists)
        val _existingFollowedArtists: TableInfo = read(connection, "followed_artists")
        if (!_infoFollowedArtists.equals(_existingFollowedArtists)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |followed_artists(com.jaldarix.android.core.model.FollowedArtist).
              | Expected:
              |""".trimMargin() + _infoFollowedArtists + """
              |
              | Found:
              |""".trimMargin() + _existingFollowedArtists)
        }
        val _columnsFollowedAlbums: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFollowedAlbums.put("album_id", TableInfo.Column("album_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowedAlbums.put("album_title", TableInfo.Column("album_title", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowedAlbums.put("primary_artist_names", TableInfo.Column("primary_artist_names",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowedAlbums.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // release_year is TEXT, so SQL comparisons order it as a string. For example, '999' sorts
        // after '2001'.
        _columnsFollowedAlbums.put("release_year", TableInfo.Column("release_year", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowedAlbums.put("date_added", TableInfo.Column("date_added", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFollowedAlbums: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFollowedAlbums: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFollowedAlbums: TableInfo = TableInfo("followed_albums", _columnsFollowedAlbums,
            _foreignKeysFollowedAlbums, _indicesFollowedAlbums)
        val _existingFollowedAlbums: TableInfo = read(connection, "followed_albums")
        if (!_infoFollowedAlbums.equals(_existingFollowedAlbums)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |followed_albums(com.jaldarix.android.core.model.FollowedAlbum).
              | Expected:
              |""".trimMargin() + _infoFollowedAlbums + """
              |
              | Found:
              |""".trimMargin() + _existingFollowedAlbums)
        }
        // Reached only after all four tables match their expected definitions.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The shadow-table and view maps are empty, so the tracker observes exactly the four named
   * tables and nothing derived from them.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_songs", "followed_songs",
        "followed_artists", "followed_albums")
  }

  public override fun clearAllTables() {
    // Deletes the rows but keeps the table definitions. The false argument tells performClear that
    // no table has foreign keys, which matches the empty foreign-key sets in onValidateSchema.
    super.performClear(false, "recent_songs", "followed_songs", "followed_artists", "followed_albums")
  }

  /**
   * Lists, for each DAO interface, the type converter classes that its implementation reports as
   * required.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(RecentSongDao::class, RecentSongDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FollowedArtistsDao::class, FollowedArtistsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FollowedAlbumsDao::class, FollowedAlbumsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FollowedSongsDao::class, FollowedSongsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * This set is empty, and createAutoMigrations returns an empty list, so the only upgrade path is
   * the manual MIGRATION_1_2 registered in getInstance.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns its lazily created DAO, so repeated calls give back the same instance.
   */
  public override fun recentSongDao(): RecentSongDao = _recentSongDao.value

  public override fun followedArtistsDao(): FollowedArtistsDao = _followedArtistsDao.value

  public override fun followedAlbumsDao(): FollowedAlbumsDao = _followedAlbumsDao.value

  public override fun followedSongsDao(): FollowedSongsDao = _followedSongsDao.value
}
