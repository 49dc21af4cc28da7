/*
 * Keeps the user's downloaded songs as a list inside Realm's singleton Saved object, and answers
 * membership checks, listing, adding, removing and text search against that list. One database
 * instance is opened when the object is first used, and the init block collapses duplicate entries
 * right away. Every method except getDownloadedSongs works inside realmTransaction. The download
 * list is returned as unmanaged copies made with copyFromRealm, while search results are the tiny
 * objects taken straight from the saved songs.
 */
package com.jaldarix.android.core.repository

import android.util.Log

import com.jaldarix.android.core.model.Saved
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.persistence.GeniusRealmWrapper
import com.jaldarix.android.core.persistence.realmTransaction

object DownloadedSongsRepositoryImpl : DownloadedSongsRepository {

    private val realmDb = GeniusRealmWrapper.getDefaultInstance()

    /**
     * Runs once, on first access to the object, before any other method can read the list.
     */
    init {
        removeDupes()
    }

    override fun isSongDownloaded(songId: Long): Boolean {
        var result = false

        realmDb.realmTransaction {
            val savedSongs = realmDb.where(Song::class.java).equalTo("id", songId).findFirst()
            result = realmDb.getSingleton(Saved::class.java).songs.contains(savedSongs)
        }

        return result
    }

    override fun getDownloadedSongs(): List<TinySong> {
        val downloadedSongs = realmDb.getSingleton(Saved::class.java).songs
        val downloadedTinySongs = downloadedSongs.map { realmDb.copyFromRealm(it.tiny) }

        // most viewed songs first
        return downloadedTinySongs.sortedByDescending { it.stats.pageviews }
    }

    override fun downloadSong(songId: Long): Boolean {
        var result = false
        realmDb.realmTransaction {
            val saved = realmDb.getSingleton(Saved::class.java)
            // If no Song has this id, the lambda exits early and result stays false, so nothing is
            // added.
            val songFromId = realmDb.getByPrimaryKey(Song::class.java, songId) ?: return@realmTransaction
            realmDb.copyOrUpdate(songFromId.tiny)
            // Inserted at index 0 with no membership check, so downloading the same song twice
            // stores it twice until removeDupes runs.
            saved.songs.add(0, songFromId)
            result = true
        }
        return result
    }

    override fun removeDownloadedSong(songId: Long): Boolean {
        var result = false
        realmDb.realmTransaction {
            val saved = realmDb.getSingleton(Saved::class.java)
            val song = realmDb.getByPrimaryKey(Song::class.java, songId) ?: return@realmTransaction
            // Drops every occurrence; true is returned even when the song was not in the list, and
            // false only when no Song has this id.
            saved.songs.removeAll { it == song }
            result = true
        }
        return result
    }

    override fun searchSongs(query: String): List<TinySong> {
        Log.d("LOG-SEARCH", "Searching for: $query")

        var result: List<TinySong> = emptyList()

        realmDb.realmTransaction {
            val saved = realmDb.getSingleton(Saved::class.java)
            result = saved.songs
                .filter {
                    it.title.contains(query, ignoreCase = true) ||
                            (it.primaryArtistNames ?: "").contains(query, ignoreCase = true)
                }.map {
                    it.tiny
                }

            result.forEach {
                Log.d("LOG-SEARCH", "Search result: ${it.title}")
            }

            Unit
        }

        return result
    }

    /**
     * Each entry's occurrences are counted with a full pass over the list. For example, [A, B, A]
     * gives dupes {A}; removing by id clears both copies, and re-adding A gives [B, A].
     */
    fun removeDupes() {
        realmDb.realmTransaction {
            val saved = realmDb.getSingleton(Saved::class.java)
            val dupes = mutableSetOf<Song>()
            saved.songs.iterator().forEach {
                val savedSongsMatching = saved.songs.filter { song ->
                    song == it
                }
                if (savedSongsMatching.size > 1) {
                    dupes.add(it)
                }
            }
            // keep a single copy of each duplicated song, moved to the end
            dupes.forEach {
                saved.songs.removeAll { song ->
                    song.id == it.id
                }
                saved.songs.add(it)
            }
        }
    }
}
