/*
 * Maps rows of the followed_songs table to FollowedSong objects and back, over a RoomDatabase
 * passed in at construction. Writes go through one shared insert adapter that binds each entity
 * field to a positional parameter. Reads prepare a statement, look up column positions by name and
 * rebuild each FollowedSong row by row. The list reads return Flows made with createFlow on
 * followed_songs, so they run again after writes to that table, such as the inserts and deletes
 * here. The single-row lookup and all writes are suspend calls run through performSuspending, and
 * every read rejects a row whose date_added does not convert to a Date.
 */
package com.jaldarix.android.core.persistence.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.jaldarix.android.core.model.FollowedSong
import com.jaldarix.android.core.persistence.room.converters.DateConverter
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION",
  "RemoveRedundantQualifierName")
public class FollowedSongsDao_Impl(
  private val __db: RoomDatabase,
) : FollowedSongsDao {
  /**
   * One converter instance serves both directions: dateToTimestamp when binding date_added for
   * inserts, and fromTimestamp when reading it back in every query.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Shared by insert and insertAll; it holds the SQL and the binding logic, and its six
   * placeholders are filled in the column order listed in createQuery.
   */
  private val __insertAdapterOfFollowedSong: EntityInsertAdapter<FollowedSong> =
      object : EntityInsertAdapter<FollowedSong>() {
    // With OR REPLACE, a row that collides on a uniqueness constraint is deleted and the new row
    // is written in its place, so every stored column of that row is overwritten. nullif(?, 0)
    // turns a songId of 0 into NULL before it reaches song_id; any other id, such as 42, is stored
    // unchanged.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `followed_songs` (`song_id`,`title`,`primary_artist_names`,`cover_image_url`,`view_count`,`date_added`) VALUES (nullif(?, 0),?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: FollowedSong) {
      // songId is a non-null Long and is always bound; the 0 case is handled in the SQL by nullif
      // rather than here.
      statement.bindLong(1, entity.songId)
      val _tmpTitle: String? = entity.title
      // Nullable fields bind SQL NULL explicitly, because bindText takes a non-null String.
      if (_tmpTitle == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpTitle)
      }
      val _tmpPrimaryArtistNames: String? = entity.primaryArtistNames
      if (_tmpPrimaryArtistNames == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpPrimaryArtistNames)
      }
      val _tmpCoverImageUrl: String? = entity.coverImageUrl
      if (_tmpCoverImageUrl == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpCoverImageUrl)
      }
      val _tmpViewCount: Int? = entity.viewCount
      if (_tmpViewCount == null) {
        statement.bindNull(5)
      } else {
        // The Int is widened to Long for binding and is narrowed back with toInt() when read.
        statement.bindLong(5, _tmpViewCount.toLong())
      }
      // date_added is stored as the converter's Long timestamp, and a null result is bound as
      // NULL, yet every read below throws on a row whose date_added converts to null.
      val _tmp: Long? = __dateConverter.dateToTimestamp(entity.dateAdded)
      if (_tmp == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmp)
      }
    }
  }

  /**
   * Runs as a write (isReadOnly false) inside a transaction (true), suspending the caller rather
   * than blocking its thread.
   */
  public override suspend fun insert(followedSong: FollowedSong): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfFollowedSong.insert(_connection, followedSong)
  }

  /**
   * The whole list is written in one transaction, so a failure partway through rolls back the rows
   * already written by the same call.
   */
  public override suspend fun insertAll(followedSongs: List<FollowedSong>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFollowedSong.insert(_connection, followedSongs)
  }

  /**
   * Pages through followed songs newest first: with limit 20 and offset 40, the Flow emits rows 41
   * to 60 of the date_added DESC ordering, and it emits that page again whenever followed_songs
   * changes.
   */
  public override fun getFollowedSongs(
    limit: Int,
    offset: Int,
  ): Flow<List<FollowedSong>> {
    // SQL leaves the relative order of rows with equal date_added values unspecified.
    val _sql: String = "SELECT * FROM followed_songs ORDER BY date_added DESC LIMIT ? OFFSET ?"
    // false means the query runs outside a transaction; the table array names what the Flow
    // watches for invalidation.
    return createFlow(__db, false, arrayOf("followed_songs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Parameters are 1-based: index 1 fills LIMIT and index 2 fills OFFSET, matching the order
        // of the placeholders in _sql.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, offset.toLong())
        // Column positions are looked up by name on each query run instead of assuming the SELECT
        // * order; a missing column throws rather than reading a wrong slot.
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "song_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPrimaryArtistNames: Int = getColumnIndexOrThrow(_stmt,
            "primary_artist_names")
        val _columnIndexOfCoverImageUrl: Int = getColumnIndexOrThrow(_stmt, "cover_image_url")
        val _columnIndexOfViewCount: Int = getColumnIndexOrThrow(_stmt, "view_count")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "date_added")
        val _result: MutableList<FollowedSong> = mutableListOf()
        // step() advances one row per call and returns false after the last row, so an empty table
        // yields an empty list, not null.
        while (_stmt.step()) {
          val _item: FollowedSong
          val _tmpSongId: Long
          _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpPrimaryArtistNames: String?
          if (_stmt.isNull(_columnIndexOfPrimaryArtistNames)) {
            _tmpPrimaryArtistNames = null
          } else {
            _tmpPrimaryArtistNames = _stmt.getText(_columnIndexOfPrimaryArtistNames)
          }
          val _tmpCoverImageUrl: String?
          if (_stmt.isNull(_columnIndexOfCoverImageUrl)) {
            _tmpCoverImageUrl = null
          } else {
            _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl)
          }
          val _tmpViewCount: Int?
          if (_stmt.isNull(_columnIndexOfViewCount)) {
            _tmpViewCount = null
          } else {
            // view_count is read as a 64-bit value, and toInt() keeps only its low 32 bits.
            _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
          }
          val _tmpDateAdded: Long?
          if (_stmt.isNull(_columnIndexOfDateAdded)) {
            _tmpDateAdded = null
          } else {
            _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          }
          // dateAdded is the one field of FollowedSong that cannot be null, so the nullable Long
          // must convert to a Date before the item is built.
          val _tmpDateAdded_: Date? = __dateConverter.fromTimestamp(_tmpDateAdded)
          if (_tmpDateAdded_ == null) {
            // Throws IllegalStateException, which ends this query run: one bad row means no list
            // is emitted, and the exception reaches the Flow's collector.
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _item =
                FollowedSong(_tmpSongId,_tmpTitle,_tmpPrimaryArtistNames,_tmpCoverImageUrl,_tmpViewCount,_tmpDateAdded_)
          }
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when error() or
        // getColumnIndexOrThrow throws.
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as the paged overload but with no LIMIT, so each emission holds the whole table,
   * newest first.
   */
  public override fun getFollowedSongs(): Flow<List<FollowedSong>> {
    val _sql: String = "SELECT * FROM followed_songs ORDER BY date_added DESC"
    return createFlow(__db, false, arrayOf("followed_songs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "song_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPrimaryArtistNames: Int = getColumnIndexOrThrow(_stmt,
            "primary_artist_names")
        val _columnIndexOfCoverImageUrl: Int = getColumnIndexOrThrow(_stmt, "cover_image_url")
        val _columnIndexOfViewCount: Int = getColumnIndexOrThrow(_stmt, "view_count")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "date_added")
        val _result: MutableList<FollowedSong> = mutableListOf()
        // Each run builds a fresh list and adds items in cursor order, so the returned list keeps
        // the date_added DESC order.
        while (_stmt.step()) {
          val _item: FollowedSong
          val _tmpSongId: Long
          _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpPrimaryArtistNames: String?
          if (_stmt.isNull(_columnIndexOfPrimaryArtistNames)) {
            _tmpPrimaryArtistNames = null
          } else {
            _tmpPrimaryArtistNames = _stmt.getText(_columnIndexOfPrimaryArtistNames)
          }
          val _tmpCoverImageUrl: String?
          if (_stmt.isNull(_columnIndexOfCoverImageUrl)) {
            _tmpCoverImageUrl = null
          } else {
            _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl)
          }
          val _tmpViewCount: Int?
          if (_stmt.isNull(_columnIndexOfViewCount)) {
            _tmpViewCount = null
          } else {
            _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
          }
          val _tmpDateAdded: Long?
          if (_stmt.isNull(_columnIndexOfDateAdded)) {
            _tmpDateAdded = null
          } else {
            _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          }
          val _tmpDateAdded_: Date? = __dateConverter.fromTimestamp(_tmpDateAdded)
          if (_tmpDateAdded_ == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _item =
                FollowedSong(_tmpSongId,_tmpTitle,_tmpPrimaryArtistNames,_tmpCoverImageUrl,_tmpViewCount,_tmpDateAdded_)
          }
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot lookup rather than a Flow: it returns null when no row has the id, and otherwise
   * the first row the cursor yields.
   */
  public override suspend fun getFollowedSongById(songId: Long): FollowedSong? {
    val _sql: String = "SELECT * FROM followed_songs WHERE song_id = ?"
    // isReadOnly is true and inTransaction is false, so this read runs without opening a write
    // transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, songId)
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "song_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPrimaryArtistNames: Int = getColumnIndexOrThrow(_stmt,
            "primary_artist_names")
        val _columnIndexOfCoverImageUrl: Int = getColumnIndexOrThrow(_stmt, "cover_image_url")
        val _columnIndexOfViewCount: Int = getColumnIndexOrThrow(_stmt, "view_count")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "date_added")
        val _result: FollowedSong?
        if (_stmt.step()) {
          val _tmpSongId: Long
          _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpPrimaryArtistNames: String?
          if (_stmt.isNull(_columnIndexOfPrimaryArtistNames)) {
            _tmpPrimaryArtistNames = null
          } else {
            _tmpPrimaryArtistNames = _stmt.getText(_columnIndexOfPrimaryArtistNames)
          }
          val _tmpCoverImageUrl: String?
          if (_stmt.isNull(_columnIndexOfCoverImageUrl)) {
            _tmpCoverImageUrl = null
          } else {
            _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl)
          }
          val _tmpViewCount: Int?
          if (_stmt.isNull(_columnIndexOfViewCount)) {
            _tmpViewCount = null
          } else {
            _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
          }
          val _tmpDateAdded: Long?
          if (_stmt.isNull(_columnIndexOfDateAdded)) {
            _tmpDateAdded = null
          } else {
            _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          }
          val _tmpDateAdded_: Date? = __dateConverter.fromTimestamp(_tmpDateAdded)
          if (_tmpDateAdded_ == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _result =
                FollowedSong(_tmpSongId,_tmpTitle,_tmpPrimaryArtistNames,_tmpCoverImageUrl,_tmpViewCount,_tmpDateAdded_)
          }
        } else {
          // A missing row is the null case, not an error; only a found row whose date_added
          // converts to null throws.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The query string is bound verbatim to both LIKE placeholders, so the caller supplies any
   * wildcards: "%rain%" matches substrings, while "rain" matches only that exact text. SQLite's
   * LIKE ignores ASCII case by default, and a NULL title or artist never matches its side of the
   * OR.
   */
  public override fun getFollowedSongsByTitleOrArtist(query: String): Flow<List<FollowedSong>> {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans them, unlike the two
    // date-ordered list queries.
    val _sql: String =
        "SELECT * FROM followed_songs WHERE title LIKE ? OR primary_artist_names LIKE ?"
    return createFlow(__db, false, arrayOf("followed_songs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same String fills both placeholders, because the SQL uses two separate positional ?
        // marks.
        _stmt.bindText(_argIndex, query)
        _argIndex = 2
        _stmt.bindText(_argIndex, query)
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "song_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPrimaryArtistNames: Int = getColumnIndexOrThrow(_stmt,
            "primary_artist_names")
        val _columnIndexOfCoverImageUrl: Int = getColumnIndexOrThrow(_stmt, "cover_image_url")
        val _columnIndexOfViewCount: Int = getColumnIndexOrThrow(_stmt, "view_count")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "date_added")
        val _result: MutableList<FollowedSong> = mutableListOf()
        while (_stmt.step()) {
          val _item: FollowedSong
          val _tmpSongId: Long
          _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpPrimaryArtistNames: String?
          if (_stmt.isNull(_columnIndexOfPrimaryArtistNames)) {
            _tmpPrimaryArtistNames = null
          } else {
            _tmpPrimaryArtistNames = _stmt.getText(_columnIndexOfPrimaryArtistNames)
          }
          val _tmpCoverImageUrl: String?
          if (_stmt.isNull(_columnIndexOfCoverImageUrl)) {
            _tmpCoverImageUrl = null
          } else {
            _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl)
          }
          val _tmpViewCount: Int?
          if (_stmt.isNull(_columnIndexOfViewCount)) {
            _tmpViewCount = null
          } else {
            _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
          }
          val _tmpDateAdded: Long?
          if (_stmt.isNull(_columnIndexOfDateAdded)) {
            _tmpDateAdded = null
          } else {
            _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          }
          val _tmpDateAdded_: Date? = __dateConverter.fromTimestamp(_tmpDateAdded)
          if (_tmpDateAdded_ == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _item =
                FollowedSong(_tmpSongId,_tmpTitle,_tmpPrimaryArtistNames,_tmpCoverImageUrl,_tmpViewCount,_tmpDateAdded_)
          }
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deleting an id with no matching row changes nothing and does not throw; an actual removal
   * makes the Flows watching followed_songs emit again.
   */
  public override suspend fun delete(id: Long) {
    val _sql: String = "DELETE FROM followed_songs WHERE song_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // One step() runs the DELETE; there is no result row to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties followed_songs in one statement inside a transaction, after which open Flows on the
   * table emit empty lists.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM followed_songs"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns an empty list; the only converter used here, DateConverter, is created directly as a
   * field.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
