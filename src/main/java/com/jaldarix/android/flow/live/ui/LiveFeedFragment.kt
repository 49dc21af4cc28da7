/*
 * Shows the live section's feed screen. On view creation, it starts in a loading state with its
 * container hidden. After a fixed delay on the main thread, it reveals the container and switches
 * to the empty state. It loads nothing from the network, reports no analytics, and its back-press
 * handler does nothing.
 */
package com.jaldarix.android.flow.live.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldarix.android.databinding.FragmentLiveFeedBinding
import com.jaldarix.android.flow.base.ContentFragment
import com.jaldarix.android.flow.base.fragment.RecyclerViewFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.view.navigation.BackPressHandlable

class LiveFeedFragment : ContentFragment<Any>(), BackPressHandlable {

    /**
     * Stored only by newInstance and not in the arguments Bundle.
     */
    private var topLevel: Boolean = false

    companion object {
        fun newInstance(topLevel: Boolean) = LiveFeedFragment().apply {
            this.topLevel = topLevel
        }
    }

    private lateinit var viewBinding: FragmentLiveFeedBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentLiveFeedBinding.inflate(inflater, container, false)

        // The container stays hidden while the state is LOADING and appears only once the delayed
        // task runs.
        viewBinding.liveFragmentContainer.visibility = View.GONE
        state = RecyclerViewFragment.STATE.LOADING
        // The runnable is posted to the main looper, so it runs on the UI thread 1500 ms after the
        // view is created.
        Handler(Looper.getMainLooper()).postDelayed({
            state = RecyclerViewFragment.STATE.EMPTY
            viewBinding.liveFragmentContainer.visibility = View.VISIBLE
        }, 1500)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Each resume asks the toolbar to update its navigation toggle; the safe call skips this
        // when no toolbarManager is set.
        toolbarManager?.requestNavigationToggle()
    }

    override fun reportAnalytics() {
        // Nothing
    }

    override fun loadInitialContentFromNetwork() {
        // Nothing
    }

    override fun makeInitialListContent(): MutableList<Any> = mutableListOf()

    override fun onBackPressed() {
        // Back presses are ignored here
        return
    }
}
