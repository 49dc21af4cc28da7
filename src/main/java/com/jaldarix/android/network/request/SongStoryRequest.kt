/*
 * Each execute call enqueues one Retrofit request. On success the callback saves the story in one
 * transaction, fills the two public fields and tells every observer true. An HTTP error, an empty
 * body or a network failure tells them false. Each result is sent once and not replayed, so an
 * observer added after the callback has run never hears it.
 */
package com.jaldarix.android.network.request

import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.RealmOperations
import com.jaldarix.android.media.SongStoryAssetBundle
import com.jaldarix.android.model.SongStory
import com.jaldarix.android.core.reporting.ErrorReporter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the song story at [apiPath], stores it and builds its asset bundle; observers are told
 * whether that worked.
 */
class SongStoryRequest(private val apiPath: String, private val realmOperations: RealmOperations) {

    var songStoryId: Long? = null
        private set

    var assetBundle: SongStoryAssetBundle? = null
        private set

    private val observers = ArrayList<OnSongStoryRequestCompletedObserver>()

    fun addObserver(observer: OnSongStoryRequestCompletedObserver) {
        observers.add(observer)
    }

    fun execute() {
        RestApis.geniusAPI.getSongStory(apiPath).enqueue(object : Callback<SongStory> {
            override fun onResponse(call: Call<SongStory>, response: Response<SongStory>) {
                val songStory = response.body()
                // A non-2xx response and a null body both count as failure, and nothing is stored
                // or set.
                if (!response.isSuccessful || songStory == null) {
                    notifyObservers(false)
                    return
                }
                // The fields are set only after the commit, so an observer told true finds the
                // story already stored.
                realmOperations.beginTransaction()
                realmOperations.copyOrUpdate(songStory)
                realmOperations.commitTransaction(false)
                songStoryId = songStory.id
                // Prefetching starts before observers are told, and the bundle kept is the one
                // that is prefetching.
                assetBundle = SongStoryAssetBundle(songStory).also { it.prefetch() }
                notifyObservers(true)
            }

            override fun onFailure(call: Call<SongStory>, t: Throwable) {
                ErrorReporter.report(t)
                notifyObservers(false)
            }
        })
    }

    private fun notifyObservers(success: Boolean) {
        observers.forEach { it.onSongStoryRequestComplete(success) }
    }

    /**
     * Every hook has an empty default, so an observer overrides only what it uses.
     */
    open class OnSongStoryRequestCompletedObserver {
        open fun onSongStoryRequestComplete(success: Boolean) {}
    }
}
