/*
 * Shows a song's proposed lyrics edits as a list and lets the user open, accept or reject each
 * one. The fragment reads the song id and timestamp from its arguments and passes them to an
 * activity-scoped ManageProposedEditsViewModel. It then observes three result streams: the edit
 * list, reject outcomes and accept outcomes. A successful reject fetches the list again. A
 * successful accept leaves the screen through backToSong, which returns to the song screen only
 * when the view model says the lyrics changed. Loading is shown by toggling a single progress bar.
 */
package com.jaldarix.android.flow.songedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldarix.android.R
import com.jaldarix.android.core.model.LyricsEditItem
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.databinding.FragmentProposedLyricsEditListBinding
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.flow.song.SongViewModel
import com.jaldarix.android.flow.songedit.adapter.ProposedLyricsEditAdapter
import com.jaldarix.android.manager.GeniusSnackbar
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.navigation.BackPressHandlable
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

class ProposedLyricsEditListFragment : BaseFragment(), BackPressHandlable {

    /**
     * Set in onCreateView. Reading binding before then throws, because its getter force-unwraps
     * this field.
     */
    private var _binding: FragmentProposedLyricsEditListBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Both stay 0 until onViewCreated reads the arguments. They are later passed on when an edit
     * is opened and when popping back to the song.
     */
    private var songId: Long = 0L
    private var songTimestamp: Long = 0L

    private lateinit var songViewModel: SongViewModel
    private lateinit var viewModel: ManageProposedEditsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to the activity means any fragment of the same activity that asks for this class
        // gets this same instance. That is how songId, songTimestamp and lyricsChanged are seen
        // beyond this screen.
        viewModel =
            ViewModelProvider(
                requireActivity(),
                ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
            )
                .get(ManageProposedEditsViewModel::class.java)

        // Here the song view model is used only to supply the toolbar colors.
        songViewModel =
            ViewModelProvider(
                requireActivity(),
                ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations)
            )
                .get(SongViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProposedLyricsEditListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if no bundle was set, so build the fragment through newInstance.
        songId = requireArguments().getLong(SONG_ID)
        songTimestamp = requireArguments().getLong(UPDATED_AT)
        // These are assigned before the fetch below, so the request uses this song's values.
        viewModel.songId = songId
        viewModel.songTimestamp = songTimestamp

        toolbarManager?.setTitle(getString(R.string.proposed_lyric_edits))
        toolbarManager?.showUpButton()

        viewModel.lyricEditsResult.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure -> {
                    // A failed load leaves the screen and then reports the error in a red
                    // snackbar.
                    NavigatorManager.goBack()

                    snackbarManager?.makeSnackbar(
                        text = resource.message,
                        style = GeniusSnackbar.SnackbarStyle.RED,
                        icon = GeniusSnackbar.SnackbarIcon.ERROR
                    )
                }
                is Resource.Success -> {
                    // The list is rebuilt first, and the progress bar is hidden after it.
                    showList(resource.data)
                    hideLoading()
                }
            }
        }

        viewModel.rejectResult.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure -> {
                    hideLoading()
                    snackbarManager?.makeSnackbar(
                        text = resource.message,
                        style = GeniusSnackbar.SnackbarStyle.RED,
                        icon = GeniusSnackbar.SnackbarIcon.ERROR
                    )
                }
                is Resource.Success -> {
                    // After a successful reject, the list is fetched again so it reflects the
                    // rejection. The reload's outcome arrives through lyricEditsResult above.
                    viewModel.fetchProposedLyricEdits(view.context)
                    snackbarManager?.makeSnackbar(
                        text = getString(R.string.lyrics_edit_proposal_rejected),
                        style = GeniusSnackbar.SnackbarStyle.RED,
                        icon = GeniusSnackbar.SnackbarIcon.ERROR
                    )
                }
                else -> return@observe
            }
        }

        // Unlike a reject, a successful accept does not refresh the list. It navigates away with
        // backToSong.
        viewModel.acceptResult.observe(viewLifecycleOwner) { resource ->

            when (resource) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure -> {
                    hideLoading()
                    snackbarManager?.makeSnackbar(
                        text = resource.message,
                        style = GeniusSnackbar.SnackbarStyle.RED,
                        icon = GeniusSnackbar.SnackbarIcon.ERROR
                    )
                }
                is Resource.Success -> {
                    backToSong()
                    snackbarManager?.makeSnackbar(
                        text = getString(R.string.lyrics_edit_proposal_accepted),
                        style = GeniusSnackbar.SnackbarStyle.GREEN,
                        icon = GeniusSnackbar.SnackbarIcon.CHECK
                    )
                }
                else -> return@observe
            }
        }

        // This fetch runs after all observers are registered, so its loading and result states
        // reach them.
        viewModel.fetchProposedLyricEdits(view.context)

        // set and tint toolbar
        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM

        // style toolbar
        val colors = songViewModel.getColors(requireContext())
        toolbarManager?.setCustomToolbarColor(colors.primaryColor, colors.textColor)
        // Invalidating the options menu makes the activity rebuild it under the custom toolbar
        // colors just set.
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * If lyricsChanged is true, the flag is cleared first and the screen pops back to the song.
     * Otherwise it simply goes back. Clearing the flag on the shared view model keeps a later call
     * from repeating the pop.
     */
    private fun backToSong() {
        if (viewModel.lyricsChanged) {
            viewModel.lyricsChanged = false
            NavigatorManager.popToSong(songId, false)
        } else {
            NavigatorManager.goBack()
        }
    }

    /**
     * A system back press follows the same rule as a successful accept.
     */
    override fun onBackPressed() {
        backToSong()
    }

    /**
     * Each call builds a new layout manager and adapter, so a refetch replaces the whole list.
     */
    private fun showList(data: List<LyricsEditItem>) {
        binding.recyclerView.layoutManager = LinearLayoutManager(
            binding.root.context,
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.recyclerView.adapter = ProposedLyricsEditAdapter(
            data,
            object : ProposedLyricsEditAdapter.LyricsEditListener {
                // The progress bar is shown only around the synchronous navigateTo call and is
                // hidden right after it.
                override fun onBodyClicked(lyricsEditId: Long) {
                    showLoading()
                    NavigatorManager.navigateTo(
                        ProposedLyricEditExpandedFragment.newInstance(
                            songId,
                            songTimestamp,
                            lyricsEditId
                        )
                    )
                    hideLoading()
                }

                // This only starts the request and records the report. The outcome is handled by
                // the acceptResult observer.
                override fun onAcceptClicked(lyricsEditId: Long) {
                    viewModel.acceptLyricsEdit(lyricsEditId)
                    viewModel.reportLyricProposalAccepted(lyricsEditId)
                }

                override fun onRejectClicked(lyricsEditId: Long) {
                    viewModel.rejectLyricsEdit(lyricsEditId)
                    viewModel.reportLyricProposalRejected(lyricsEditId)
                }

                // The enabled flag passed below is read once, when the adapter is created.
                override fun onDisabledClicked() {
                    makeSnackbar(getString(R.string.feature_disabled_error))
                }
            },
            viewModel.acceptLyricsEditProposalIsEnabled(),
            requireContext()
        )
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    companion object {
        /**
         * These are the argument keys written by newInstance and read back in onViewCreated.
         */
        const val SONG_ID = "SONG_ID"
        const val UPDATED_AT = "UPDATED_AT"
        /**
         * For example, newInstance(42, t) stores SONG_ID = 42 and UPDATED_AT = t, and
         * onViewCreated copies both into the view model.
         */
        fun newInstance(songId: Long, updatedAt: Long) =
            ProposedLyricsEditListFragment().apply {
                arguments = Bundle().apply {
                    putLong(SONG_ID, songId)
                    putLong(UPDATED_AT, updatedAt)
                }
            }
    }
}
