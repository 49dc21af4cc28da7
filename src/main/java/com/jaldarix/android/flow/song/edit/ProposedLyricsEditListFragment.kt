/*
 * Shows a song's proposed lyric edits as a list, with actions to accept or reject each one. On
 * view creation it reads the song id and timestamp from its arguments and hands them to a view
 * model shared at activity scope. It then observes three results: the edit list, reject and
 * accept. Each result drives the progress bar, the list and the snackbars. Rejecting refetches the
 * list. Accepting and the back button both go through backToSong, which picks between a single pop
 * and a full back-stack reset.
 */
package com.jaldarix.android.flow.song.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaldarix.android.R
import com.jaldarix.android.databinding.FragmentProposedLyricsEditListBinding
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.flow.song.SongFragment
import com.jaldarix.android.flow.song.SongViewModel
import com.jaldarix.android.flow.song.edit.adapter.ProposedLyricsEditAdapter
import com.jaldarix.android.manager.GeniusSnackbar
import com.jaldarix.android.manager.NavigatorManager
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.core.model.LyricsEditItem
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.view.navigation.BackPressHandlable
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

/**
 * Takes over back presses through BackPressHandlable, so leaving this screen always follows the
 * same path as a successful accept.
 */
class ProposedLyricsEditListFragment : BaseFragment(), BackPressHandlable {

    /**
     * Holds the view binding; binding unwraps it with !! and so is only usable between
     * onCreateView and the end of the view's life.
     */
    private var _binding: FragmentProposedLyricsEditListBinding? = null
    private val binding get() = _binding!!

    /**
     * Both view models are obtained from the activity's ViewModelProvider, so any other fragment
     * that asks the same provider gets the same instances and shares their state, including
     * lyricsChanged.
     */
    private lateinit var viewModel: ManageProposedEditsViewModel
    private lateinit var songViewModel: SongViewModel

    /**
     * Both values default to 0 until onViewCreated reads them from the arguments. Bundle.getLong
     * also yields 0 when a key is absent.
     */
    private var songId: Long = 0
    private var songTimestamp: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        ).get(ManageProposedEditsViewModel::class.java)

        // Unlike the edits view model, this factory is built with realmOperations, which comes
        // from BaseFragment.
        songViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations)
        ).get(SongViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's layout params come from the layout file alone.
        _binding = FragmentProposedLyricsEditListBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was created without a bundle. newInstance always
        // supplies one.
        songId = requireArguments().getLong(SONG_ID)
        songTimestamp = requireArguments().getLong(UPDATED_AT)

        // These setters must run before fetchProposedLyricEdits below, because the fetch is
        // started at the end of this method.
        viewModel.setSongId(songId)
        viewModel.setSongTimestamp(songTimestamp)

        toolbarManager?.title = getString(R.string.proposed_lyric_edits)
        toolbarManager?.showUpButton()

        viewModel.lyricEditsResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure -> {
                    // A failed load leaves nothing to show, so the screen pops itself and then
                    // reports the error.
                    requireActivity().supportFragmentManager.popBackStack()
                    snackbarManager?.makeSnackbar(
                        it.message,
                        style = GeniusSnackbar.SnackbarStyle.RED,
                        icon = GeniusSnackbar.SnackbarIcon.ERROR
                    )
                }
                is Resource.Success -> {
                    // Each success builds a new adapter from the full list rather than updating
                    // the existing one.
                    showList(it.data)
                    hideLoading()
                }
            }
        }

        viewModel.rejectResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure -> {
                    hideLoading()
                    snackbarManager?.makeSnackbar(
                        it.message,
                        style = GeniusSnackbar.SnackbarStyle.RED,
                        icon = GeniusSnackbar.SnackbarIcon.ERROR
                    )
                }
                is Resource.Success -> {
                    // Refetches after a reject, so the list reflects the server state. The new
                    // result arrives through lyricEditsResult above.
                    viewModel.fetchProposedLyricEdits(view.context)
                    snackbarManager?.makeSnackbar(
                        getString(R.string.lyrics_edit_proposal_rejected),
                        style = GeniusSnackbar.SnackbarStyle.RED,
                        icon = GeniusSnackbar.SnackbarIcon.ERROR
                    )
                }
            }
        }

        viewModel.acceptResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure -> {
                    hideLoading()
                    snackbarManager?.makeSnackbar(
                        it.message,
                        style = GeniusSnackbar.SnackbarStyle.RED,
                        icon = GeniusSnackbar.SnackbarIcon.ERROR
                    )
                }
                is Resource.Success -> {
                    // On accept, the screen leaves instead of refreshing the list.
                    backToSong()
                    snackbarManager?.makeSnackbar(
                        getString(R.string.lyrics_edit_proposal_accepted),
                        style = GeniusSnackbar.SnackbarStyle.GREEN,
                        icon = GeniusSnackbar.SnackbarIcon.CHECK
                    )
                }
            }
        }

        viewModel.fetchProposedLyricEdits(view.context)

        // Switches the toolbar to custom colours taken from the song's palette.
        // invalidateOptionsMenu then rebuilds the menu under the new style.
        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM
        val colors = songViewModel.getColors(requireContext())

        toolbarManager?.apply {
            setCustomToolbarColor(colors.primaryColor, colors.textColor)
        }
        requireActivity().invalidateOptionsMenu()
    }

    // When the lyrics changed, clear the whole back stack and reopen the song screen
    private fun backToSong() {
        // The flag is cleared before navigating, so a later back press from a re-entered screen
        // takes the plain pop branch.
        if (viewModel.lyricsChanged) {
            viewModel.lyricsChanged = false
            // The entry count is read once, so a stack of 3 entries gets exactly 3 pop requests.
            // popBackStack only queues each pop, so the loop does not observe the count shrinking.
            repeat(requireActivity().supportFragmentManager.backStackEntryCount) {
                requireActivity().supportFragmentManager.popBackStack()
            }
            NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().songWithId(SongFragment.SONG_ID), true)
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override fun onBackPressed() {
        backToSong()
    }

    private fun showList(proposedEditList: List<LyricsEditItem>) {
        val layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)

        binding.recyclerView.layoutManager = layoutManager

        val listener = object : ProposedLyricsEditAdapter.LyricsEditListener {
            // The loading indicator is shown and hidden around a navigation call that returns at
            // once, so the spinner is not kept up while the next screen loads.
            override fun onBodyClicked(lyricsEditId: Long) {
                showLoading()
                NavigatorManager.navigateTo(
                    ProposedLyricEditExpandedFragment.newInstance(songId, songTimestamp, lyricsEditId)
                )
                hideLoading()
            }

            override fun onAcceptClicked(lyricsEditId: Long) {
                // The accept request and the analytics report are fired together, before the
                // server's answer is known.
                viewModel.acceptLyricsEdit(lyricsEditId)
                viewModel.reportLyricProposalAccepted(lyricsEditId)
            }

            override fun onRejectClicked(lyricsEditId: Long) {
                viewModel.rejectLyricsEdit(lyricsEditId)
                viewModel.reportLyricProposalRejected(lyricsEditId)
            }

            // Reached when accepting is turned off; the flag passed to the adapter below decides
            // this.
            override fun onDisabledClicked() {
                makeSnackbar(getString(R.string.feature_disabled_error))
            }
        }

        val adapter = ProposedLyricsEditAdapter(
            proposedEditList,
            listener,
            viewModel.acceptLyricsEditProposalIsEnabled(),
            requireContext()
        )

        binding.recyclerView.adapter = adapter
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    companion object {
        const val SONG_ID = "SONG_ID"
        const val UPDATED_AT = "UPDATED_AT"

        /**
         * The only constructor that sets SONG_ID and UPDATED_AT, which onViewCreated reads back
         * with requireArguments.
         */
        fun newInstance(songId: Long, updatedAt: Long) = ProposedLyricsEditListFragment().apply {
            val bundle = Bundle()

            bundle.putLong(SONG_ID, songId)
            bundle.putLong(UPDATED_AT, updatedAt)

            this.arguments = bundle
        }
    }
}
