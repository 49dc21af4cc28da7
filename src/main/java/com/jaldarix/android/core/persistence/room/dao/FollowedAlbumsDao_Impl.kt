/*
 * Implements FollowedAlbumsDao against the followed_albums table through a RoomDatabase. Writes go
 * through a shared insert adapter or prepared DELETE statements inside performSuspending write
 * transactions. Reads prepare their SQL, bind parameters from index 1, look up column indexes by
 * name, then step through the rows and build FollowedAlbum objects. The list queries return Flows
 * from createFlow that are registered on followed_albums, so they emit again when that table
 * changes; the lookup by id is a one-shot read. One DateConverter instance serves both the insert
 * binding and every row mapper.
 */
package com.jaldarix.android.core.persistence.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.jaldarix.android.core.model.FollowedAlbum
import com.jaldarix.android.core.persistence.room.converters.DateConverter
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Every public method runs its SQL through __db. Writes and the id lookup go through
 * performSuspending and list reads go through createFlow, so each statement is prepared on a
 * connection that Room hands to the block.
 */
@Suppress("USELESS_CAST")
@SuppressWarnings(value = ["unchecked", "deprecation"])
public class FollowedAlbumsDao_Impl(
    private val __db: RoomDatabase,
) : FollowedAlbumsDao {
    /**
     * Shared by the insert binding and all four row mappers. DateConverter has no fields, so one
     * instance can map each Date to its epoch milliseconds and back, for example Date(1000) to
     * 1000.
     */
    private val dateConverter: DateConverter = DateConverter()

    /**
     * Built once in init and reused by insert and insertAll, so both write with the same statement
     * and the same binding order.
     */
    private val __insertAdapterOfFollowedAlbum: EntityInsertAdapter<FollowedAlbum>

    init {
        this.__insertAdapterOfFollowedAlbum = object : EntityInsertAdapter<FollowedAlbum>() {
            // A row whose key collides with an existing one is replaced rather than rejected.
            // nullif(?, 0) stores SQL NULL in album_id when the bound id is 0, and stores the id
            // itself otherwise.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `followed_albums` (`album_id`,`album_title`,`primary_artist_names`,`image_url`,`release_year`,`date_added`) VALUES (nullif(?, 0),?,?,?,?,?)"

            // Placeholders are filled in the order of the column list, positions 1 to 6. A change
            // to the column list in createQuery needs the same change here, or values land in the
            // wrong columns.
            protected override fun bind(statement: SQLiteStatement, entity: FollowedAlbum) {
                // album_id is bound without a null check because albumId is a plain Long; a value
                // of 0 reaches nullif and becomes NULL.
                statement.bindLong(1, entity.albumId)
                val _tmpAlbumTitle: String? = entity.albumTitle
                // Each nullable text field binds SQL NULL when absent, so a null title reads back
                // as null through the isNull checks in the queries below.
                if (_tmpAlbumTitle == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpAlbumTitle)
                }
                val _tmpPrimaryArtistNames: String? = entity.primaryArtistNames
                if (_tmpPrimaryArtistNames == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpPrimaryArtistNames)
                }
                val _tmpImageUrl: String? = entity.imageUrl
                if (_tmpImageUrl == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpImageUrl)
                }
                val _tmpReleaseYear: String? = entity.releaseYear
                if (_tmpReleaseYear == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpReleaseYear)
                }
                // dateAdded is stored as epoch milliseconds, so Date(1000) binds 1000 at position
                // 6. A null converter result binds NULL, which every read path below rejects with
                // an exception.
                val _tmp: Long? = dateConverter.dateToTimestamp(entity.dateAdded)
                if (_tmp == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmp)
                }
            }
        }
    }

    /**
     * Runs as a write (isReadOnly false) inside a transaction (inTransaction true). An existing
     * row with the same key is replaced by the adapter's INSERT OR REPLACE.
     */
    public override suspend fun insert(followedAlbum: FollowedAlbum): Unit = performSuspending(
        __db,
        false,
        true
    ) { _connection ->
        __insertAdapterOfFollowedAlbum.insert(_connection, followedAlbum)
    }

    /**
     * All items go through the same adapter within one transaction, each under the same
     * replace-on-conflict rule as insert.
     */
    public override suspend fun insertAll(followedAlbums: List<FollowedAlbum>): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfFollowedAlbum.insert(_connection, followedAlbums)
        }

    /**
     * Pages newest-first: with limit 20 and offset 40 the Flow emits rows 41 to 60 by date_added
     * descending. In SQLite a negative limit removes the upper bound. Rows with equal date_added
     * have no defined order among themselves.
     */
    public override fun getFollowedAlbums(limit: Int, offset: Int): Flow<List<FollowedAlbum>> {
        val _sql: String =
            "SELECT * FROM followed_albums ORDER BY date_added DESC LIMIT ? OFFSET ?"
        // followed_albums is registered as the observed table, so the block runs again and emits a
        // fresh list after writes to it, always with the limit and offset captured here. The false
        // argument leaves the read outside a transaction.
        return createFlow(
            __db,
            false,
            arrayOf<String>("followed_albums")
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Placeholders are numbered from 1 in SQL order, so limit fills the LIMIT slot and
                // offset the OFFSET slot. Each Int widens to Long for binding.
                _stmt.bindLong(_argIndex, limit.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, offset.toLong())
                // Column positions are looked up by name, so the mapping does not depend on the
                // order in which SELECT * returns columns. A missing column throws here, before
                // any row is read.
                val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "album_id")
                val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "album_title")
                val _columnIndexOfPrimaryArtistNames: Int =
                    getColumnIndexOrThrow(_stmt, "primary_artist_names")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
                val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "release_year")
                val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "date_added")
                // Starts empty, so a table with no rows or an offset past the end emits an empty
                // list rather than null.
                val _result: MutableList<FollowedAlbum> = mutableListOf<FollowedAlbum>()
                // step() moves to the next row and returns false after the last one, which ends
                // the loop.
                while (_stmt.step()) {
                    val _item: FollowedAlbum
                    val _tmpAlbumId: Long
                    // album_id is read without a null check because the mapped field is a non-null
                    // Long.
                    _tmpAlbumId = _stmt.getLong(_columnIndexOfAlbumId)
                    // Each nullable text column is tested with isNull before it is read, so a SQL
                    // NULL maps to Kotlin null instead of being read as text.
                    val _tmpAlbumTitle: String?
                    if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                        _tmpAlbumTitle = null
                    } else {
                        _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                    }
                    val _tmpPrimaryArtistNames: String?
                    if (_stmt.isNull(_columnIndexOfPrimaryArtistNames)) {
                        _tmpPrimaryArtistNames = null
                    } else {
                        _tmpPrimaryArtistNames = _stmt.getText(_columnIndexOfPrimaryArtistNames)
                    }
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    }
                    val _tmpReleaseYear: String?
                    if (_stmt.isNull(_columnIndexOfReleaseYear)) {
                        _tmpReleaseYear = null
                    } else {
                        _tmpReleaseYear = _stmt.getText(_columnIndexOfReleaseYear)
                    }
                    val _tmpDateAdded: Date
                    // date_added is read as a nullable Long and passed through fromTimestamp,
                    // which turns NULL into null and any number into a Date; for example, 1000
                    // becomes Date(1000).
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfDateAdded)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfDateAdded)
                    }
                    val _tmp_1: Date? = dateConverter.fromTimestamp(_tmp)
                    // A NULL date_added throws IllegalStateException through error() and aborts
                    // the whole list. The Flow's collector receives the exception instead of a
                    // partial result, because FollowedAlbum needs a non-null dateAdded.
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    } else {
                        _tmpDateAdded = _tmp_1
                    }
                    _item = FollowedAlbum(
                        albumId = _tmpAlbumId,
                        albumTitle = _tmpAlbumTitle,
                        primaryArtistNames = _tmpPrimaryArtistNames,
                        imageUrl = _tmpImageUrl,
                        releaseYear = _tmpReleaseYear,
                        dateAdded = _tmpDateAdded
                    )
                    // Rows are appended in cursor order, so the list keeps the date_added
                    // descending order of the query.
                    _result.add(_item)
                }
                _result
            } finally {
                // Closed in finally, so the statement is released both after a normal return and
                // when error() or a column lookup throws.
                _stmt.close()
            }
        }
    }

    /**
     * Uses the same row mapping as the paged overload but has no placeholders to bind. The Flow
     * emits every followed album, newest date_added first, and emits again after writes to
     * followed_albums.
     */
    public override fun getFollowedAlbums(): Flow<List<FollowedAlbum>> {
        val _sql: String = "SELECT * FROM followed_albums ORDER BY date_added DESC"
        return createFlow(
            __db,
            false,
            arrayOf<String>("followed_albums")
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Indexes are resolved once per run, before the row loop, and reused for every
                // row.
                val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "album_id")
                val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "album_title")
                val _columnIndexOfPrimaryArtistNames: Int =
                    getColumnIndexOrThrow(_stmt, "primary_artist_names")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
                val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "release_year")
                val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "date_added")
                val _result: MutableList<FollowedAlbum> = mutableListOf<FollowedAlbum>()
                while (_stmt.step()) {
                    val _item: FollowedAlbum
                    val _tmpAlbumId: Long
                    _tmpAlbumId = _stmt.getLong(_columnIndexOfAlbumId)
                    val _tmpAlbumTitle: String?
                    if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                        _tmpAlbumTitle = null
                    } else {
                        _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                    }
                    val _tmpPrimaryArtistNames: String?
                    if (_stmt.isNull(_columnIndexOfPrimaryArtistNames)) {
                        _tmpPrimaryArtistNames = null
                    } else {
                        _tmpPrimaryArtistNames = _stmt.getText(_columnIndexOfPrimaryArtistNames)
                    }
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    }
                    val _tmpReleaseYear: String?
                    if (_stmt.isNull(_columnIndexOfReleaseYear)) {
                        _tmpReleaseYear = null
                    } else {
                        _tmpReleaseYear = _stmt.getText(_columnIndexOfReleaseYear)
                    }
                    val _tmpDateAdded: Date
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfDateAdded)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfDateAdded)
                    }
                    val _tmp_1: Date? = dateConverter.fromTimestamp(_tmp)
                    // Same rule as in the paged query: a single NULL date_added fails the whole
                    // emission.
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    } else {
                        _tmpDateAdded = _tmp_1
                    }
                    _item = FollowedAlbum(
                        albumId = _tmpAlbumId,
                        albumTitle = _tmpAlbumTitle,
                        primaryArtistNames = _tmpPrimaryArtistNames,
                        imageUrl = _tmpImageUrl,
                        releaseYear = _tmpReleaseYear,
                        dateAdded = _tmpDateAdded
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * One-shot read through performSuspending with isReadOnly true and no transaction. It returns
     * the row once instead of a Flow, so later changes to the row are not observed.
     */
    public override suspend fun getFollowedAlbumById(albumId: Long): FollowedAlbum? {
        val _sql: String = "SELECT * FROM followed_albums WHERE album_id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The id is bound as given. Unlike on the insert path, an id of 0 is compared
                // literally here and is not turned into NULL.
                _stmt.bindLong(_argIndex, albumId)
                val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "album_id")
                val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "album_title")
                val _columnIndexOfPrimaryArtistNames: Int =
                    getColumnIndexOrThrow(_stmt, "primary_artist_names")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
                val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "release_year")
                val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "date_added")
                val _result: FollowedAlbum?
                if (_stmt.step()) {
                    val _tmpAlbumId: Long
                    _tmpAlbumId = _stmt.getLong(_columnIndexOfAlbumId)
                    val _tmpAlbumTitle: String?
                    if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                        _tmpAlbumTitle = null
                    } else {
                        _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                    }
                    val _tmpPrimaryArtistNames: String?
                    if (_stmt.isNull(_columnIndexOfPrimaryArtistNames)) {
                        _tmpPrimaryArtistNames = null
                    } else {
                        _tmpPrimaryArtistNames = _stmt.getText(_columnIndexOfPrimaryArtistNames)
                    }
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    }
                    val _tmpReleaseYear: String?
                    if (_stmt.isNull(_columnIndexOfReleaseYear)) {
                        _tmpReleaseYear = null
                    } else {
                        _tmpReleaseYear = _stmt.getText(_columnIndexOfReleaseYear)
                    }
                    val _tmpDateAdded: Date
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfDateAdded)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfDateAdded)
                    }
                    val _tmp_1: Date? = dateConverter.fromTimestamp(_tmp)
                    // A stored NULL date_added throws here rather than yielding null, so a null
                    // return can only mean that no row matched.
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    } else {
                        _tmpDateAdded = _tmp_1
                    }
                    _result = FollowedAlbum(
                        albumId = _tmpAlbumId,
                        albumTitle = _tmpAlbumTitle,
                        primaryArtistNames = _tmpPrimaryArtistNames,
                        imageUrl = _tmpImageUrl,
                        releaseYear = _tmpReleaseYear,
                        dateAdded = _tmpDateAdded
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closed in finally, including when reading the row throws.
                _stmt.close()
            }
        }
    }

    /**
     * The query string is bound unchanged as the LIKE pattern, so callers add their own wildcards.
     * For example, "%blue%" matches an album_title of "Blue Hour" because SQLite LIKE ignores
     * ASCII case, while "blue" alone matches only a whole value equal to it. A row matches if
     * either column matches, and a NULL column never matches. There is no ORDER BY, so row order
     * is not defined.
     */
    public override fun getFollowedAlbumsByName(query: String): Flow<List<FollowedAlbum>> {
        val _sql: String =
            "SELECT * FROM followed_albums WHERE album_title LIKE ? OR primary_artist_names LIKE ?"
        return createFlow(
            __db,
            false,
            arrayOf<String>("followed_albums")
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The same value fills both placeholders, first for album_title and then for
                // primary_artist_names.
                _stmt.bindText(_argIndex, query)
                _argIndex = 2
                _stmt.bindText(_argIndex, query)
                val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "album_id")
                val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "album_title")
                val _columnIndexOfPrimaryArtistNames: Int =
                    getColumnIndexOrThrow(_stmt, "primary_artist_names")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
                val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "release_year")
                val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "date_added")
                val _result: MutableList<FollowedAlbum> = mutableListOf<FollowedAlbum>()
                // Each matching row is mapped the same way as in the other list queries.
                while (_stmt.step()) {
                    val _item: FollowedAlbum
                    val _tmpAlbumId: Long
                    _tmpAlbumId = _stmt.getLong(_columnIndexOfAlbumId)
                    val _tmpAlbumTitle: String?
                    if (_stmt.isNull(_columnIndexOfAlbumTitle)) {
                        _tmpAlbumTitle = null
                    } else {
                        _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
                    }
                    val _tmpPrimaryArtistNames: String?
                    if (_stmt.isNull(_columnIndexOfPrimaryArtistNames)) {
                        _tmpPrimaryArtistNames = null
                    } else {
                        _tmpPrimaryArtistNames = _stmt.getText(_columnIndexOfPrimaryArtistNames)
                    }
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    }
                    val _tmpReleaseYear: String?
                    if (_stmt.isNull(_columnIndexOfReleaseYear)) {
                        _tmpReleaseYear = null
                    } else {
                        _tmpReleaseYear = _stmt.getText(_columnIndexOfReleaseYear)
                    }
                    val _tmpDateAdded: Date
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfDateAdded)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfDateAdded)
                    }
                    val _tmp_1: Date? = dateConverter.fromTimestamp(_tmp)
                    // A NULL date_added here also throws, failing the whole search emission.
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    } else {
                        _tmpDateAdded = _tmp_1
                    }
                    _item = FollowedAlbum(
                        albumId = _tmpAlbumId,
                        albumTitle = _tmpAlbumTitle,
                        primaryArtistNames = _tmpPrimaryArtistNames,
                        imageUrl = _tmpImageUrl,
                        releaseYear = _tmpReleaseYear,
                        dateAdded = _tmpDateAdded
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs as a write inside a transaction; an id with no matching row deletes nothing and raises
     * no error. Removing a row makes the Flow queries above emit again.
     */
    public override suspend fun delete(id: Long): Unit = performSuspending(
        __db,
        false,
        true
    ) { _connection ->
        val _sql: String = "DELETE FROM followed_albums WHERE album_id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // Bound as a long at the single placeholder, so the match is by album_id only.
            _stmt.bindLong(_argIndex, id)
            // One step executes the DELETE; its return value is not needed because the statement
            // yields no rows.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Removes every row in one write transaction, after which the list Flows emit again, now with
     * empty lists.
     */
    public override suspend fun deleteAll(): Unit = performSuspending(
        __db,
        false,
        true
    ) { _connection ->
        val _sql: String = "DELETE FROM followed_albums"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // A single step runs the unconditional DELETE.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        /**
         * Reports no converters to supply from outside, because the only converter used,
         * DateConverter, is created by this class in its own field.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
