/*
 * Keeps recently played songs in two stores: a Realm store holding the TinySong record, and a Room
 * table (through RecentSongDao) holding one RecentSong row with a timestamp and source. Both add
 * methods write the song to Realm first and then insert the Room row. Only addToRecentlyPlayed
 * stamps the current time and pushes the song to onRecentlyPlayedChanged. Reads of the play
 * history go to Room, either paged or as a Flow, while song lookups by id or by title and artist
 * go to Realm.
 */
package com.jaldarix.android.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jaldarix.android.core.model.RecentSong
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.persistence.GeniusRealmWrapper
import com.jaldarix.android.core.persistence.realmTransaction
import com.jaldarix.android.core.persistence.room.dao.RecentSongDao
import com.jaldarix.android.core.util.toIsoStringUTC

import java.time.Instant

import kotlinx.coroutines.flow.Flow

import timber.log.Timber

class RecentSongsRepositoryImpl(
    private val recentSongDao: RecentSongDao,
) : RecentSongsRepository {
    /**
     * One Realm handle is fetched at construction and reused by every method in this class.
     */
    private val realmDb = GeniusRealmWrapper.getDefaultInstance()

    /**
     * Mutable backing field; callers only see the read-only LiveData below.
     */
    private val _onRecentlyPlayedChanged: MutableLiveData<TinySong> = MutableLiveData()
    override val onRecentlyPlayedChanged: LiveData<TinySong> = _onRecentlyPlayedChanged

    override suspend fun addToRecentlyPlayed(
        song: TinySong,
        source: String?,
    ) {
        realmDb.realmTransaction {
            realmDb.copyOrUpdate(song)
        }

        // The play time is taken here, after the Realm write, and the same value is both logged
        // and stored.
        val last = Instant.now()
        Timber.tag("LOG-ROOM").d("addToRecentSongs:   ${last.toEpochMilli().toIsoStringUTC()} ${song.title} - source: $source")
        // The same source value fills both source and lastSource.
        recentSongDao.insert(
            RecentSong(
                songId = song.id,
                title = song.title,
                artist = song.primaryArtistNames,
                coverImageUrl = song.songArtImageUrl,
                viewCount = song.stats.pageviews,
                lastPlayedTimestamp = last.toEpochMilli(),
                source = source,
                lastSource = source,
            ),
        )

        // postValue may be called from a background thread; if several posts happen before the
        // main thread runs, observers see only the latest song.
        _onRecentlyPlayedChanged.postValue(song)
    }

    /**
     * Same writes as addToRecentlyPlayed, but the caller supplies the timestamp and no change is
     * posted to observers.
     */
    override suspend fun addToRecentSongs(
        song: TinySong,
        lastPlayed: Instant,
        source: String?,
    ) {
        realmDb.realmTransaction {
            realmDb.copyOrUpdate(song)
        }

        Timber.tag("LOG-ROOM").d("addToRecentSongs:   ${lastPlayed.toEpochMilli().toIsoStringUTC()} ${song.title} - source: $source")
        recentSongDao.insert(
            RecentSong(
                songId = song.id,
                title = song.title,
                artist = song.primaryArtistNames,
                coverImageUrl = song.songArtImageUrl,
                viewCount = song.stats.pageviews,
                lastPlayedTimestamp = lastPlayed.toEpochMilli(),
                source = source,
                lastSource = source,
            ),
        )
    }

    /**
     * Room data source, paged by [limit] and [page]
     */
    override suspend fun getRecentSongs(
        limit: Int,
        page: Int,
    ): List<RecentSong> {
        // Pages start at 1: limit 20 and page 3 give offset 40, so rows 41 to 60 are requested.
        val offset = (page - 1) * limit
        val recentSongs = recentSongDao.getRecentSongs(limit, offset)

        Timber.tag("LOG-ROOM").d("==== RECENT SONGS ====")
        recentSongs.forEachIndexed { index, recentSong ->
            val last = recentSong.lastPlayedTimestamp?.toIsoStringUTC()
            // The logged number is the row's position across all pages, not its index within this
            // page.
            Timber.tag("LOG-ROOM").d(
                "Get Recent Songs: ${(page - 1) * limit + index} - lastPlayed: $last " +
                    "title: ${recentSong.title} - artist: ${recentSong.artist} - source: ${recentSong.source}",
            )
        }

        return recentSongs
    }

    /**
     * Room wrapper for Flow return
     */
    override suspend fun getRecentSongs(): Flow<List<RecentSong>> {
        return recentSongDao.getRecentSongs()
    }

    override fun findSong(id: Long): Song? {
        var song: Song? = null
        realmDb.realmTransaction {
            // The lambda cannot return a value, so the result is captured in the outer var and
            // stays null if the lookup finds nothing.
            song = realmDb.getAsCopyByPrimaryKey(Song::class.java, id)
        }
        return song
    }

    override fun findTinySong(id: Long): TinySong? {
        var tinySong: TinySong? = null
        realmDb.realmTransaction {
            tinySong = realmDb.getAsCopyByPrimaryKey(TinySong::class.java, id)
        }
        return tinySong
    }

    override suspend fun findTinySong(
        title: String,
        artist: String,
    ): TinySong? {
        var tinySong: TinySong? = null
        // Exact match first, otherwise match on the first listed artist.
        realmDb.realmTransaction {
            tinySong = realmDb.where(TinySong::class.java)
                .equalTo("title", title)
                .equalTo("primaryArtistNames", artist)
                .findFirst() ?: run {
                // The fallback runs only when the artist string lists several names separated by
                // ", "; a single artist with no exact match yields null.
                if (artist.contains(", ")) {
                    // "Alpha, Beta" becomes "Alpha", which is then matched with contains rather
                    // than equalTo.
                    val mainArtist = artist.substring(0, artist.indexOf(", "))
                    realmDb.where(TinySong::class.java)
                        .equalTo("title", title)
                        .contains("primaryArtistNames", mainArtist)
                        .findFirst()
                } else {
                    null
                }
            }
            // Whichever query matched, the result is fetched again by its id through the same call
            // findTinySong(id) uses.
            tinySong = tinySong?.let { realmDb.getAsCopyByPrimaryKey(TinySong::class.java, it.id) }
        }
        return tinySong
    }

    override suspend fun clearRecentSongs() {
        // Only the Room history is deleted; TinySong records written to Realm stay.
        recentSongDao.deleteAll()
    }
}
