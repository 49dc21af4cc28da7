/*
 * Shows a static screen for when the live section is unavailable. It inflates its layout, and on
 * every resume it sets the base state to HIDE, applies that state and requests the navigation
 * toggle. Its other overrides are empty, so it loads and reports nothing.
 */
package com.jaldarix.android.flow.live.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldarix.android.databinding.FragmentLiveUnavailableBinding
import com.jaldarix.android.flow.base.ContentFragment
import com.jaldarix.android.flow.base.fragment.RecyclerViewFragment
import com.jaldarix.android.flow.main.MainActivity

class LiveUnavailableFragment : ContentFragment<Any>() {

    private lateinit var viewBinding: FragmentLiveUnavailableBinding
    /**
     * Set only through newInstance and not kept in the arguments Bundle.
     */
    private var topLevel: Boolean = false

    companion object {
        fun newInstance(topLevel: Boolean) = LiveUnavailableFragment().apply {
            this.topLevel = topLevel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentLiveUnavailableBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // HIDE is assigned before refreshViewForState so that the refresh applies it.
        state = RecyclerViewFragment.STATE.HIDE
        refreshViewForState()
        toolbarManager?.requestNavigationToggle()
    }

    override fun reportAnalytics() {
        // Nothing
    }

    override fun loadInitialContentFromNetwork() {
        // Nothing
    }

    override fun makeInitialListContent(): MutableList<Any> = mutableListOf()
}
