/*
 * Realm-stored search-history entry keyed by its query text and optionally tied to one song,
 * artist, album or user result. searchResultType works out the entry's kind from whichever
 * association is set, checking them in a fixed priority order. getChildRealmObjects returns the
 * non-null associations so they are stored with the entry. The companion constants give the class
 * and field names as strings.
 */
package com.jaldarix.android.core.model

import com.jaldarix.android.core.network.serialization.Exclude
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class SavedSearch : RealmObject, Persisted {
    @PrimaryKey
    lateinit var query: String

    var associatedSong: TinySong? = null

    var associatedArtist: TinyArtist? = null

    var associatedAlbum: TinyAlbum? = null

    var associatedUser: TinyUser? = null

    lateinit var searchDate: Date

    @Exclude
    @JvmField
    var lastWriteDate: Date? = null

    /**
     * A query-only entry has no associations and its search date set to now.
     */
    constructor(query: String) : this(query, null, null, null, null, Date()) {}
    constructor(
        query: String,
        associatedSong: TinySong? = null,
        associatedArtist: TinyArtist? = null,
        associatedAlbum: TinyAlbum? = null,
        associatedUser: TinyUser? = null,
        searchDate: Date = Date()
    ) : super() {
        this.query = query
        this.associatedSong = associatedSong
        this.associatedArtist = associatedArtist
        this.associatedAlbum = associatedAlbum
        this.associatedUser = associatedUser
        this.searchDate = searchDate
        // lastWriteDate is stamped here, apart from searchDate, which the caller may supply.
        lastWriteDate = Date()
    }

    /**
     * Realm needs a no-argument constructor; this one delegates with an empty query and the
     * current date.
     */
    constructor() : this("")

    val searchResultType: SearchResultType
        get() {
            // The priority is song, artist, album, then user. For example, an entry with both an
            // artist and a user gives ARTIST, and an entry with none set gives QUERY.
            if (associatedSong != null) {
                return SearchResultType.SONG
            }
            if (associatedArtist != null) {
                return SearchResultType.ARTIST
            }
            if (associatedAlbum != null) {
                return SearchResultType.ALBUM
            }
            return if (associatedUser != null) {
                SearchResultType.USER
            } else {
                SearchResultType.QUERY
            }
        }

    override fun getLastWriteDate(): Date? {
        return lastWriteDate
    }

    override fun getChildRealmObjects(): List<Persisted> {
        // The order is user, album, artist, song, the reverse of searchResultType's checks. Nulls
        // are dropped, so a plain query yields an empty list.
        return listOfNotNull<Persisted>(associatedUser, associatedAlbum, associatedArtist, associatedSong).toMutableList()
    }

    enum class SearchResultType {
        SONG, ARTIST, ALBUM, USER, QUERY
    }

    /**
     * The string constants match the property names, and KEY holds the class name.
     */
    companion object {
        const val KEY = "SavedSearch"
        const val KEY_QUERY = "query"
        const val KEY_ASSOCIATED_SONG = "associatedSong"
        const val KEY_ASSOCIATED_ARTIST = "associatedArtist"
        const val KEY_ASSOCIATED_ALBUM = "associatedAlbum"
        const val KEY_ASSOCIATED_USER = "associatedUser"
        const val KEY_SEARCH_DATE = "searchDate"
    }
}
