/*
 * Runs one song story inside a fragment, and the host activity must implement
 * SongStoryCompleteListener. Lifecycle callbacks and view events go through handleEvent. It
 * updates SongStoryStateManager, then lets SongStoryControllerManager react to the event with the
 * new state, and records the event in SongStoryAnalytics. Controllers reply with actions through
 * handleAction, which passes them to SongStoryViewManager and, when a story completes, asks the
 * host to load the next one. The story starts only once window insets are applied, because the
 * view manager is set up at that point.
 */
package com.jaldarix.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.jaldarix.android.R
import com.jaldarix.android.SongStoryCompleteListener
import com.jaldarix.android.media.SongStoryAssetBundle
import com.jaldarix.android.model.SongStory
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.util.getViews
import com.jaldarix.android.view.songstory.SongStoryAction
import com.jaldarix.android.view.songstory.SongStoryCompleteAction
import com.jaldarix.android.view.songstory.SongStoryControllerManager
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStoryStateManager
import com.jaldarix.android.view.songstory.SongStoryViewManager
import com.jaldarix.android.view.songstory.analytics.SongStoryAnalytics

class SongStoryFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            assetBundle: SongStoryAssetBundle,
            songStory: SongStory,
            ctaClickTime: Long,
        ): SongStoryFragment {
            // The bundle, story and click time are kept only in fields, not in the fragment
            // arguments, so they exist only on an instance built by this method.
            return SongStoryFragment().apply {
                this.assetBundle = assetBundle
                this.songStory = songStory
                this.ctaClickTime = ctaClickTime
            }
        }
    }

    private lateinit var assetBundle: SongStoryAssetBundle
    private lateinit var songStory: SongStory
    private var ctaClickTime: Long = 0

    /**
     * Built on the first event, so the lateinit fields must already be set; reading it on an
     * instance without them throws UninitializedPropertyAccessException.
     */
    private val stateManager by lazy { SongStoryStateManager(assetBundle.assets, songStory) }
    private val controllerManager = SongStoryControllerManager(this::handleAction)
    private val viewManager by lazy {
        // Dereferences the fragment view, so it must not be touched before onViewCreated; its
        // first use is in onWindowInsetsReady.
        SongStoryViewManager(view!!, songStory, this::handleEvent)
    }
    private val analytics by lazy {
        SongStoryAnalytics(
            Analytics.getInstance(),
            DataProvider().currentUser(),
            songStory,
            ctaClickTime,
        )
    }
    private val songStoryCompleteListener by lazy { activity as SongStoryCompleteListener }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_song_story, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null saved state means the fragment was recreated without going through
        // newInstance, so the story data is absent and the activity is finished instead of
        // starting the story.
        savedInstanceState
            ?.apply { activity?.finish() }
            ?: setupWindowInsets()
    }

    // Forwards the applied insets to every child view, then starts the story
    private fun setupWindowInsets() {
        view!!.let { fragmentView ->
            ViewCompat.requestApplyInsets(fragmentView)
            ViewCompat.setOnApplyWindowInsetsListener(
                fragmentView,
            ) { view, insets ->
                (view as ViewGroup).getViews().forEach { ViewCompat.dispatchApplyWindowInsets(it, insets) }
                onWindowInsetsReady()
                insets
            }
        }
    }

    private fun onWindowInsetsReady() {
        viewManager.initialize()
        handleEvent(SongStoryEvent.Start)
    }

    override fun onPause() {
        handleEvent(SongStoryEvent.LifecyclePause)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        handleEvent(SongStoryEvent.LifecycleResume)
    }

    override fun onDestroyView() {
        // Covers that recreated case, where sending the event would build the state manager from
        // unset fields.
        if (::songStory.isInitialized && ::assetBundle.isInitialized) {
            handleEvent(SongStoryEvent.LifecycleDestroy)
        }
        super.onDestroyView()
    }

    /**
     * Exit skips the state, controllers and analytics. Every other event is applied to the state
     * first, so controllers see the updated state.
     */
    fun handleEvent(event: SongStoryEvent) {
        if (event == SongStoryEvent.Exit) {
            activity!!.finish()
            return
        }

        val state = stateManager.updateState(event)

        controllerManager.processEvent(event, state)
        analytics.processEvent(event)
    }

    fun handleAction(action: SongStoryAction) {
        viewManager.handleAction(action)
        if (action is SongStoryCompleteAction) {
            loadNextSongStory(action.nextAPIPath)
        }
    }

    fun loadNextSongStory(nextApiPath: String) =
        songStoryCompleteListener.onSongStoryComplete(nextApiPath)
}
