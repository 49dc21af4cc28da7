/*
 * Shows a song story in a fragment. It takes the story from the local Realm store when the
 * intent's id resolves there, and otherwise fetches it from the intent's API path. A fetch reports
 * back through SongStoryRequest's observer into presentSongStory, and a failure shows a toast. As
 * SongStoryCompleteListener, it loads the next path when a story finishes, so stories chain within
 * the same activity.
 */
package com.jaldarix.android.flow.song.songstory

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.jaldarix.android.R
import com.jaldarix.android.media.SongStoryAssetBundle
import com.jaldarix.android.model.SongStory
import com.jaldarix.android.network.request.SongStoryRequest
import com.jaldarix.android.core.persistence.RealmOperations
import com.jaldarix.android.reporting.ErrorReporter

class SongStoryActivity: AppCompatActivity(), SongStoryCompleteListener {
    companion object {
        const val EXTRA_SONG_STORY_ID = "song_story_id"
        const val EXTRA_API_PATH = "api_path"
        const val EXTRA_LAUNCH_TIME = "launch_time"
    }

    /**
     * Built in onCreate before any lookup or request, bound to the activity lifecycle.
     */
    private lateinit var realmOperations: RealmOperations

    /**
     * Read from the intent on each access, -1 when absent, and the same value is passed to every
     * chained story.
     */
    val launchTime: Long
        get() = intent.getLongExtra(EXTRA_LAUNCH_TIME, -1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        realmOperations = RealmOperations(lifecycle, SongStoryActivity::class.java.simpleName)

        setContentView(R.layout.activity_song_story)
        val songStoryId = intent.getLongExtra(EXTRA_SONG_STORY_ID, -1)
        val songStoryAssetBundle = buildAssetBundle(songStoryId)
        val apiPath = intent.getStringExtra(EXTRA_API_PATH)

        // A locally stored story wins over the API path. If neither exists, nothing is presented
        // and no error is shown.
        if (songStoryAssetBundle != null) {
            presentSongStory(songStoryId, songStoryAssetBundle, launchTime)
        } else if (apiPath != null) {
            loadSongStory(apiPath)
        }
    }

    override fun onSongStoryComplete(nextAPIPath: String) {
        loadSongStory(nextAPIPath)
    }

    private fun loadSongStory(apiPath: String) {
        val request = SongStoryRequest(apiPath, realmOperations)
        request.addObserver(object : SongStoryRequest.OnSongStoryRequestCompletedObserver() {
            override fun onSongStoryRequestComplete(success: Boolean) {
                super.onSongStoryRequestComplete(success)

                // A failure or a missing bundle shows the toast, but a success whose songStoryId
                // is null does nothing at all.
                if (success && request.assetBundle != null) {
                    val songStoryId = request.songStoryId
                    if (songStoryId != null) {
                        presentSongStory(songStoryId, request.assetBundle!!, launchTime)
                    }
                } else {
                    presentError()
                }
            }
        })
        request.execute()
    }

    private fun buildAssetBundle(id: Long): SongStoryAssetBundle? {
        val populatedSongStory = realmOperations.getAsCopyByPrimaryKey(SongStory::class.java, id)

        return populatedSongStory?.let { SongStoryAssetBundle(it) }
    }

    fun presentSongStory(id: Long, assetBundle: SongStoryAssetBundle, launchTime: Long) {
        // Fetch starts before the fragment is created.
        assetBundle.fetch()

        // The spinner is hidden even when the lookup below finds nothing.
        findViewById<ProgressBar>(R.id.picture_in_picture).visibility = View.GONE

        // Re-reads the record by id even when buildAssetBundle already read it, and a miss only
        // logs.
        val populatedSongStory = realmOperations.getAsCopyByPrimaryKey(SongStory::class.java, id)

        if (populatedSongStory != null) {
            val songStoryFragment = SongStoryFragment.newInstance(assetBundle, populatedSongStory, launchTime)

            val fragmentManager = supportFragmentManager
            val ft = fragmentManager.beginTransaction()
            // Replace, not add, so a chained story takes the previous story's place.
            ft.replace(R.id.exo_next, songStoryFragment)
            // Tolerates committing after state was saved, such as when a request completes late,
            // at the risk of losing the transaction on restore.
            ft.commitAllowingStateLoss()
        } else {
            ErrorReporter.log("Song story is not available. Fragment transaction is cancelled.")
        }
    }

    fun presentError() {
        Toast.makeText(this,  getString(R.string.label_content_error), Toast.LENGTH_LONG).show()
    }
}
