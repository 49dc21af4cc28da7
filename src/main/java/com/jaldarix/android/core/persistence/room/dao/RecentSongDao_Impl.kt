/*
 * Implements RecentSongDao on Room's SQLite driver API. Every query prepares a statement on the
 * connection Room passes in, binds arguments by 1-based position, steps through it and closes it
 * in a finally block. Writes run through performSuspending with write access inside a transaction,
 * and the suspend reads run read-only without one. The two Flow queries use createFlow and watch
 * the recent_songs table, so they emit again after any change to it. One insert adapter serves
 * both insert and insertAll, and every SELECT turns its rows into RecentSong objects through
 * readAll.
 */
package com.jaldarix.android.core.persistence.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.jaldarix.android.core.model.RecentSong
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class RecentSongDao_Impl(
  __db: RoomDatabase,
) : RecentSongDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert. Its SQL and its bind order must stay in step.
   */
  private val __insertAdapterOfRecentSong: EntityInsertAdapter<RecentSong>
  init {
    this.__db = __db
    this.__insertAdapterOfRecentSong = object : EntityInsertAdapter<RecentSong>() {
      // INSERT OR REPLACE means a row whose song_id already exists is replaced as a whole.
      // nullif(?, 0) writes a songId of 0 as NULL instead of 0, and what key that row then gets
      // depends on how the song_id column is defined.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `recent_songs` (`song_id`,`title`,`artist`,`cover_image_url`,`viewCount`,`last_played`,`source`,`last_source`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      // Positions 1 to 8 follow the column list in the INSERT text. Reordering one without the
      // other puts values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: RecentSong) {
        statement.bindLong(1, entity.songId)
        bindTextOrNull(statement, 2, entity.title)
        bindTextOrNull(statement, 3, entity.artist)
        bindTextOrNull(statement, 4, entity.coverImageUrl)
        // viewCount is an Int? bound as a long. Null is bound as SQL NULL rather than 0, and
        // readAll maps it back to null.
        val _tmpViewCount: Int? = entity.viewCount
        if (_tmpViewCount == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpViewCount.toLong())
        }
        val _tmpLastPlayedTimestamp: Long? = entity.lastPlayedTimestamp
        if (_tmpLastPlayedTimestamp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpLastPlayedTimestamp)
        }
        bindTextOrNull(statement, 7, entity.source)
        bindTextOrNull(statement, 8, entity.lastSource)
      }
    }
  }

  /**
   * Write access inside a transaction. A row with the same song_id replaces the stored one.
   */
  public override suspend fun insert(recentSong: RecentSong): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecentSong.insert(_connection, recentSong)
  }

  /**
   * All rows go in within one transaction, so if a row fails partway, none of the list is kept. An
   * empty list writes nothing.
   */
  public override suspend fun insertAll(recentSongs: List<RecentSong>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecentSong.insert(_connection, recentSongs)
  }

  /**
   * Runs the interface's own upsert inside one transaction, so its reads and writes are applied
   * together or not at all.
   */
  public override suspend fun upsert(recentSong: RecentSong): Unit = performInTransactionSuspending(__db) {
    super@RecentSongDao_Impl.upsert(recentSong)
  }

  /**
   * Pages by recency: limit 20 with offset 40 returns the 41st to 60th most recently played rows.
   * SQLite sorts NULL as smallest, so rows with no last_played come last under DESC.
   */
  public override suspend fun getRecentSongs(limit: Int, offset: Int): List<RecentSong> {
    val _sql: String = "SELECT * FROM recent_songs ORDER BY last_played DESC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, offset.toLong())
        readAll(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getRecentSongs(): Flow<List<RecentSong>> {
    val _sql: String = "SELECT * FROM recent_songs ORDER BY last_played DESC"
    // false means no transaction is used. The query runs again and emits a new list whenever
    // recent_songs changes.
    return createFlow(__db, false, arrayOf("recent_songs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readAll(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getRecentSongById(songId: Long): RecentSong? {
    val _sql: String = "SELECT * FROM recent_songs WHERE song_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, songId)
        // firstOrNull gives null when nothing matches, and otherwise the first row.
        readAll(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getRecentSongByTitleOrArtist(query: String): Flow<List<RecentSong>> {
    val _sql: String = "SELECT * FROM recent_songs WHERE title LIKE ? OR artist LIKE ?"
    return createFlow(__db, false, arrayOf("recent_songs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The query is bound as given, with no % added, so LIKE matches a whole title or artist
        // (case-insensitive for ASCII) unless the caller includes wildcards, e.g. "%love%". The
        // same text is bound to both placeholders.
        _stmt.bindText(_argIndex, query)
        _argIndex = 2
        _stmt.bindText(_argIndex, query)
        readAll(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deleting an id that is not stored changes nothing and raises no error.
   */
  public override suspend fun delete(id: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM recent_songs WHERE song_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM recent_songs"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // step runs the DELETE. A DELETE returns no rows, so its result is not used.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun bindTextOrNull(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindText(index, value)
    }
  }

  /**
   * Reads every row of a recent_songs query, in the order of the table's columns.
   */
  private fun readAll(_stmt: SQLiteStatement): MutableList<RecentSong> {
    // Columns are looked up by name, so SELECT * works whatever the column order. A column that is
    // not in the result throws.
    val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "song_id")
    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
    val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
    val _columnIndexOfCoverImageUrl: Int = getColumnIndexOrThrow(_stmt, "cover_image_url")
    val _columnIndexOfViewCount: Int = getColumnIndexOrThrow(_stmt, "viewCount")
    val _columnIndexOfLastPlayedTimestamp: Int = getColumnIndexOrThrow(_stmt, "last_played")
    val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
    val _columnIndexOfLastSource: Int = getColumnIndexOrThrow(_stmt, "last_source")
    val _result: MutableList<RecentSong> = mutableListOf()
    // step returns false after the last row, so an empty result gives an empty list.
    while (_stmt.step()) {
      _result.add(RecentSong(
        _stmt.getLong(_columnIndexOfSongId),
        textOrNull(_stmt, _columnIndexOfTitle),
        textOrNull(_stmt, _columnIndexOfArtist),
        textOrNull(_stmt, _columnIndexOfCoverImageUrl),
        if (_stmt.isNull(_columnIndexOfViewCount)) null else _stmt.getLong(_columnIndexOfViewCount).toInt(),
        if (_stmt.isNull(_columnIndexOfLastPlayedTimestamp)) null else _stmt.getLong(_columnIndexOfLastPlayedTimestamp),
        textOrNull(_stmt, _columnIndexOfSource),
        textOrNull(_stmt, _columnIndexOfLastSource),
      ))
    }
    return _result
  }

  /**
   * Keeps SQL NULL apart from empty text, for the nullable String fields.
   */
  private fun textOrNull(_stmt: SQLiteStatement, index: Int): String? =
      if (_stmt.isNull(index)) null else _stmt.getText(index)

  public companion object {
    // Empty, because every column in these queries binds and reads as a plain SQLite long or text.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
