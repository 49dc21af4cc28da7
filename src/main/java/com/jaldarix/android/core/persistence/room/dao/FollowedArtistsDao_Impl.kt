/*
 * Stores and reads followed artists in the followed_artists SQLite table through Room. Writes go
 * through one insert adapter, built once in the constructor, or through plain DELETE statements,
 * and each write runs through performSuspending as a write transaction. Reads prepare a statement,
 * bind arguments, map each row to a FollowedArtist and close the statement in a finally block. The
 * list queries are wrapped in createFlow, so they run again whenever followed_artists changes. One
 * DateConverter turns a Date into a Long timestamp on the way in and back into a Date on the way
 * out.
 */
package com.jaldarix.android.core.persistence.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.jaldarix.android.core.model.FollowedArtist
import com.jaldarix.android.core.persistence.room.converters.DateConverter
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class FollowedArtistsDao_Impl(
  __db: RoomDatabase,
) : FollowedArtistsDao {
  /**
   * Database that every query and write below runs against; it is set once in init.
   */
  private val __db: RoomDatabase

  /**
   * Shared by the insert binding and every row mapping, so a Date is written and read back through
   * the same conversion.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Binds one FollowedArtist to the four placeholders of its INSERT statement; both insert and
   * insertAll use it.
   */
  private val __insertAdapterOfFollowedArtist: EntityInsertAdapter<FollowedArtist>
  init {
    this.__db = __db
    this.__insertAdapterOfFollowedArtist = object : EntityInsertAdapter<FollowedArtist>() {
      // OR REPLACE deletes any row that clashes on a unique key before inserting, so following an
      // artist again overwrites the stored row instead of failing. nullif(?, 0) sends NULL rather
      // than 0 for artist_id: an artistId of 0 is passed as NULL, while 42 is passed as 42.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `followed_artists` (`artist_id`,`artist_name`,`image_url`,`date_added`) VALUES (nullif(?, 0),?,?,?)"

      // Placeholder indexes 1 to 4 follow the column order in createQuery. Reordering one side
      // without the other stores values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: FollowedArtist) {
        statement.bindLong(1, entity.artistId)
        val _tmpArtistName: String? = entity.artistName
        if (_tmpArtistName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpArtistName)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpImageUrl)
        }
        // A date that the converter maps to null is written as SQL NULL. Every read below rejects
        // a NULL date_added with an error.
        val _tmp: Long? = __dateConverter.dateToTimestamp(entity.dateAdded)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
      }
    }
  }

  /**
   * Runs as a write, not read-only, inside a transaction, and suspends until the row is stored.
   */
  public override suspend fun insert(followedArtist: FollowedArtist): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFollowedArtist.insert(_connection, followedArtist)
  }

  /**
   * All items go in one transaction, so a failure on any item rolls back the whole list. When two
   * items share a key, the later one replaces the earlier one.
   */
  public override suspend fun insertAll(followedArtists: List<FollowedArtist>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFollowedArtist.insert(_connection, followedArtists)
  }

  /**
   * Pages through artists newest first: limit 20 with offset 40 skips the 40 newest rows and
   * yields at most the next 20. In SQLite a negative limit means no upper bound.
   */
  public override fun getFollowedArtists(limit: Int, offset: Int): Flow<List<FollowedArtist>> {
    val _sql: String = "SELECT * FROM followed_artists ORDER BY date_added DESC LIMIT ? OFFSET ?"
    // Watching followed_artists makes the flow run this block again and emit a fresh list after
    // any change to that table.
    return createFlow(__db, false, arrayOf("followed_artists")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, offset.toLong())
        // Columns are looked up by name, not by position. A missing column throws here before any
        // row is read.
        val _columnIndexOfArtistId: Int = getColumnIndexOrThrow(_stmt, "artist_id")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artist_name")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "date_added")
        val _result: MutableList<FollowedArtist> = mutableListOf()
        while (_stmt.step()) {
          val _item: FollowedArtist
          val _tmpArtistId: Long
          _tmpArtistId = _stmt.getLong(_columnIndexOfArtistId)
          val _tmpArtistName: String?
          if (_stmt.isNull(_columnIndexOfArtistName)) {
            _tmpArtistName = null
          } else {
            _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDateAdded)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDateAdded)
          }
          val _tmpDateAdded: Date? = __dateConverter.fromTimestamp(_tmp)
          // A NULL date_added, or one the converter cannot turn into a Date, throws
          // IllegalStateException and ends the query with no list at all.
          if (_tmpDateAdded == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _item = FollowedArtist(_tmpArtistId,_tmpArtistName,_tmpImageUrl,_tmpDateAdded)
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
   * Uses the same row mapping as the paged query but returns every row, newest date_added first.
   */
  public override fun getFollowedArtists(): Flow<List<FollowedArtist>> {
    val _sql: String = "SELECT * FROM followed_artists ORDER BY date_added DESC"
    return createFlow(__db, false, arrayOf("followed_artists")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfArtistId: Int = getColumnIndexOrThrow(_stmt, "artist_id")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artist_name")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "date_added")
        val _result: MutableList<FollowedArtist> = mutableListOf()
        while (_stmt.step()) {
          val _item: FollowedArtist
          val _tmpArtistId: Long
          _tmpArtistId = _stmt.getLong(_columnIndexOfArtistId)
          val _tmpArtistName: String?
          if (_stmt.isNull(_columnIndexOfArtistName)) {
            _tmpArtistName = null
          } else {
            _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDateAdded)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDateAdded)
          }
          val _tmpDateAdded: Date? = __dateConverter.fromTimestamp(_tmp)
          if (_tmpDateAdded == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _item = FollowedArtist(_tmpArtistId,_tmpArtistName,_tmpImageUrl,_tmpDateAdded)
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
   * Read-only and outside a transaction; returns the first matching row, or null when no row has
   * this id.
   */
  public override suspend fun getFollowedArtistById(artistId: Long): FollowedArtist? {
    val _sql: String = "SELECT * FROM followed_artists WHERE artist_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, artistId)
        val _columnIndexOfArtistId: Int = getColumnIndexOrThrow(_stmt, "artist_id")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artist_name")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "date_added")
        val _result: FollowedArtist?
        if (_stmt.step()) {
          val _tmpArtistId: Long
          _tmpArtistId = _stmt.getLong(_columnIndexOfArtistId)
          val _tmpArtistName: String?
          if (_stmt.isNull(_columnIndexOfArtistName)) {
            _tmpArtistName = null
          } else {
            _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDateAdded)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDateAdded)
          }
          val _tmpDateAdded: Date? = __dateConverter.fromTimestamp(_tmp)
          if (_tmpDateAdded == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _result = FollowedArtist(_tmpArtistId,_tmpArtistName,_tmpImageUrl,_tmpDateAdded)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The query string is bound unchanged, so LIKE treats it as a pattern and the caller supplies
   * the wildcards. For example, "%rock%" finds any name containing rock, while "rock" matches only
   * that whole name. SQLite's LIKE ignores case for ASCII letters by default, and rows with a NULL
   * artist_name never match.
   */
  public override fun getFollowedArtistsByName(query: String): Flow<List<FollowedArtist>> {
    val _sql: String = "SELECT * FROM followed_artists WHERE artist_name LIKE ?"
    return createFlow(__db, false, arrayOf("followed_artists")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        val _columnIndexOfArtistId: Int = getColumnIndexOrThrow(_stmt, "artist_id")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artist_name")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "date_added")
        val _result: MutableList<FollowedArtist> = mutableListOf()
        while (_stmt.step()) {
          val _item: FollowedArtist
          val _tmpArtistId: Long
          _tmpArtistId = _stmt.getLong(_columnIndexOfArtistId)
          val _tmpArtistName: String?
          if (_stmt.isNull(_columnIndexOfArtistName)) {
            _tmpArtistName = null
          } else {
            _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDateAdded)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDateAdded)
          }
          val _tmpDateAdded: Date? = __dateConverter.fromTimestamp(_tmp)
          if (_tmpDateAdded == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _item = FollowedArtist(_tmpArtistId,_tmpArtistName,_tmpImageUrl,_tmpDateAdded)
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
   * Deleting an id that has no row changes nothing and raises no error.
   */
  public override suspend fun delete(id: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM followed_artists WHERE artist_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      // One step runs the DELETE; it returns no rows to read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every followed artist; open flows on the table then emit an empty list.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM followed_artists"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Declares no converter classes to be supplied from outside; the DateConverter is created
     * directly in the class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
