/*
 * Runs one song story screen. newInstance sets the story, its asset bundle and the CTA click time,
 * and the view waits for window insets before the view manager is set up and a Start event is
 * sent. Every event except Exit goes first to the state manager, then to the controller manager
 * with the new state, and then to analytics. The controller answers through handleAction, which
 * updates the views and, when the story completes, passes the next API path to the hosting
 * activity. A saved-state recreation finishes the activity instead of rebuilding the screen.
 */
package com.jaldarix.android.flow.song.songstory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.jaldarix.android.R
import com.jaldarix.android.media.SongStoryAssetBundle
import com.jaldarix.android.model.SongStory
import com.jaldarix.android.core.persistence.DataProvider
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

    private lateinit var songStory: SongStory
    private lateinit var assetBundle: SongStoryAssetBundle
    /**
     * Stays 0 unless newInstance sets it, and it is read only once, when analytics is first
     * created.
     */
    private var ctaClickTime = 0L

    /**
     * Lazy because songStory and assetBundle are lateinit fields filled after construction, so
     * this is first built on the first handleEvent call.
     */
    private val stateManager by lazy { SongStoryStateManager(assetBundle.assets, songStory) }
    /**
     * Built at construction with a reference to handleAction, so every action it emits comes back
     * through this fragment.
     */
    private val controllerManager = SongStoryControllerManager(::handleAction)
    /**
     * requireView throws when no view exists, so this must first be touched between onCreateView
     * and onDestroyView, as onWindowInsetsReady does.
     */
    private val viewManager by lazy { SongStoryViewManager(requireView(), songStory, ::handleEvent) }
    private val analytics by lazy {
        SongStoryAnalytics(Analytics.getInstance(), DataProvider().currentUser(), songStory, ctaClickTime)
    }
    /**
     * The `as` cast throws ClassCastException on first use if the hosting activity does not
     * implement SongStoryCompleteListener.
     */
    private val songStoryCompleteListener by lazy { activity as SongStoryCompleteListener }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_song_story, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            // This fragment doesn't handle Activity recreation, so the activity is finished instead.
            activity?.finish()
        } else {
            // Only a fresh creation reaches setup, so the lateinit fields set by newInstance are
            // present here.
            setupWindowInsets()
        }
    }

    /**
     * Waits for the window insets before initializing the view manager
     */
    private fun setupWindowInsets() {
        // The request is served on a later layout pass, so the listener installed next is in place
        // when the insets arrive.
        ViewCompat.requestApplyInsets(requireView())
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { v: View, insets: WindowInsetsCompat ->
            // We manually dispatch onApplyWindowInsets to our views since we're using a custom ViewCompat.OnApplyWindowInsetsListener
            val viewsToInset = (v as ViewGroup).getViews()
            // Each view that getViews returns gets the same insets, because the custom listener
            // replaces the default dispatch to children.
            for (view in viewsToInset) {
                ViewCompat.dispatchApplyWindowInsets(view, insets)
            }
            onWindowInsetsReady()
            // The insets are returned unchanged, so none are marked consumed.
            insets
        }
    }

    private fun onWindowInsetsReady() {
        // Initialize the view + start the state manager/controller
        viewManager.initialize()
        handleEvent(SongStoryEvent.Start)
    }

    override fun onPause() {
        // Sent before super.onPause, so the pause is handled while the fragment is still resumed.
        handleEvent(SongStoryEvent.LifecyclePause)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        handleEvent(SongStoryEvent.LifecycleResume)
    }

    override fun onDestroyView() {
        // A fragment created without newInstance has unset lateinit fields, and touching the lazy
        // stateManager would throw UninitializedPropertyAccessException.
        if (::songStory.isInitialized && ::assetBundle.isInitialized) {
            handleEvent(SongStoryEvent.LifecycleDestroy)
        }
        super.onDestroyView()
    }

    fun handleEvent(event: SongStoryEvent) {
        // Exit skips the state, controller and analytics steps and only finishes the activity.
        if (event == SongStoryEvent.Exit) {
            requireActivity().finish()
        } else {
            // The state is updated first so the controller receives the state that already
            // reflects this event.
            val state = stateManager.updateState(event)
            controllerManager.processEvent(event, state)
            analytics.processEvent(event)
        }
    }

    fun handleAction(action: SongStoryAction) {
        viewManager.handleAction(action)
        if (action is SongStoryCompleteAction) {
            // The view manager sees the completion action before the activity is told to move on.
            loadNextSongStory(action.nextAPIPath)
        }
    }

    fun loadNextSongStory(nextApiPath: String) {
        songStoryCompleteListener.onSongStoryComplete(nextApiPath)
    }

    companion object {
        @JvmStatic
        fun newInstance(assetBundle: SongStoryAssetBundle, songStory: SongStory, ctaClickTime: Long): SongStoryFragment {
            val fragment = SongStoryFragment()
            // Fields are set directly rather than through an arguments Bundle, so they are lost on
            // recreation, which is why onViewCreated finishes the activity when saved state
            // exists.
            fragment.assetBundle = assetBundle
            fragment.songStory = songStory
            fragment.ctaClickTime = ctaClickTime
            return fragment
        }

    }

}
