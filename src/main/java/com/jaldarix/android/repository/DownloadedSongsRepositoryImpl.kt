/*
 * Keeps the user's downloaded songs as the songs list of a single Saved record in the default
 * Realm, and answers membership, listing, add, remove and text-search requests against that list.
 * The object opens one Realm instance when it is first used and immediately runs removeDupes, so
 * duplicates already in the list are collapsed before any other call runs. Each method except
 * getDownloadedSongs does its work inside realmTransaction and returns its result through a local
 * variable set in that block.
 */
package com.jaldarix.android.repository

import android.util.Log
import com.jaldarix.android.core.model.Saved
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.persistence.GeniusRealmWrapper
import com.jaldarix.android.core.persistence.realmTransaction
object DownloadedSongsRepositoryImpl : DownloadedSongsRepository {
    private val realmDb = GeniusRealmWrapper.getDefaultInstance()

    init {
        // get rid of dupe songs
        removeDupes()
    }

    override fun isSongDownloaded(songId: Long): Boolean {
        var isDownloaded = false
        realmDb.realmTransaction {
            val song = realmDb.where<Song>().equalTo("id", songId).findFirst()
            isDownloaded = realmDb.getSingleton<Saved>().songs.contains(song)
        }

        return isDownloaded
    }
    /**
     * Detaches the saved songs with copyFromRealm before mapping them to tiny forms, then orders
     * them by pageviews, highest first, rather than by list position.
     */
    override fun getDownloadedSongs(): List<TinySong> = realmDb.copyFromRealm(
        realmDb.getSingleton<Saved>().songs
    ).let { deepCopyList ->
        deepCopyList.map { it.tiny }.sortedByDescending { it.stats.pageviews }
    }

    override fun downloadSong(songId: Long): Boolean {
        var success = false
        realmDb.realmTransaction {
            val saved = realmDb.getSingleton<Saved>()
            realmDb.getByPrimaryKey<Song>(songId)?.also {
                realmDb.copyOrUpdate(it.tiny)
                // Inserts at index 0 so the newest download comes first; the method returns false
                // only when no Song has this primary key.
                saved.songs.add(0, it)
                success = true
            }
        }

        return success
    }

    override fun removeDownloadedSong(songId: Long): Boolean {
        var success = false

        realmDb.realmTransaction {
            val saved = realmDb.getSingleton<Saved>()
            realmDb.getByPrimaryKey<Song>(songId)?.also { itemToRemove ->
                saved.songs.removeAll { itemToRemove == it }
                // Reports success once the Song exists, even when no entry in the list matched it.
                success = true
            }
        }

        return success
    }

    override fun searchSongs(query: String): List<TinySong> {
        Log.d("LOG-SEARCH", "Searching for: $query")
        var searchResults: List<TinySong> = emptyList()
        realmDb.realmTransaction {
            // Matches case-insensitively on title or artist names, with null artist names treated
            // as empty; an empty query matches every saved song.
            searchResults = realmDb.getSingleton<Saved>().songs.filter { songResult ->
                songResult.title.contains(query, true)
                        || (songResult.primaryArtistNames ?: "").contains(query, true)
            }.map {
                it.tiny
            }
            searchResults.forEach {
                Log.d("LOG-SEARCH", "Search result: ${it.title}")
            }
        }

        return searchResults
    }

    /**
     * Removes duplicate entries from the saved songs, keeping a single copy of each
     * duplicated song at the end of the list.
     */
    fun removeDupes() {
        realmDb.realmTransaction {
            val saved = realmDb.getSingleton<Saved>()
            val removalList = mutableSetOf<Song>()
            saved.songs.forEach { first ->
                val matches = saved.songs.filter { it == first }
                if (matches.size > 1) {
                    // We have a match. put this song in a bucket
                    removalList.add(first)
                }
            }

            // For example, [A, B, A, C] gives the set {A}, which leaves the list as [B, C, A].
            removalList.forEach { song ->
                // remove all items with this song id
                saved.songs.removeAll { it.id == song.id }
                // add the item back in
                saved.songs.add(song)
            }
        }
    }
}
