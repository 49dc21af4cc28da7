/*
 * Hosts the leaderboard Compose screen inside a view-binding layout and obtains
 * LeaderboardViewModel in onCreate, so the view model exists before onCreateView hands it to
 * LeaderboardScreen. The binding lives only between onCreateView and onDestroyView. The screen's
 * back callback pops this fragment off the parent back stack.
 */
package com.jaldarix.android.flow.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.databinding.LeaderboardComposeViewBinding
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

class LeaderboardComposeFragment : BaseFragment() {

    companion object {
        fun newInstance() = LeaderboardComposeFragment()
    }

    private var _binding: LeaderboardComposeViewBinding? = null

    /**
     * Set in onCreate and read by setupComposeView, so onCreate must run before onCreateView,
     * which the fragment lifecycle ensures.
     */
    private lateinit var viewModel: LeaderboardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(
            owner = this,
            factory = ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        )[LeaderboardViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        screenTheme = ToolbarManager.ToolbarStyle.DEFAULT
        _binding = LeaderboardComposeViewBinding.inflate(inflater, container, false)

        setupComposeView(onBackPressed = {
            if (isAdded) {
                parentFragmentManager.popBackStack()
            }
        })
        // The binding is non-null here because it was assigned a few lines above.
        return _binding!!.root
    }

    private fun setupComposeView(onBackPressed: () -> Unit) {
        _binding?.composeView?.setContent {
            LeaderboardScreen(
                singleClickHandler = singleClickHandler,
                onBackPressed = onBackPressed,
                leaderboardViewModel = viewModel
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed views, and the
        // null-safe call in setupComposeView then does nothing.
        _binding = null
    }
}
