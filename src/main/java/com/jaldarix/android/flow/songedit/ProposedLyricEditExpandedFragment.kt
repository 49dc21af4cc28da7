/*
 * Shows one proposed lyric edit as a before/after diff and lets the user accept or reject it
 * according to the permissions on the edit. The newInstance factory packs the song id, update
 * timestamp and edit id into the arguments, and onViewCreated reads them back. It writes the song
 * values into the activity-scoped ManageProposedEditsViewModel, then builds the diff and
 * configures the buttons. Clicks call the view model, and results return through two LiveData
 * observers. These toggle the progress bar, show an error snackbar, or go back with a confirmation
 * snackbar. Both view models are set in onCreate, which runs before onViewCreated uses them.
 */
package com.jaldarix.android.flow.songedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.databinding.FragmentProposedLyricsEditExpandedBinding
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.flow.song.SongViewModel
import com.jaldarix.android.manager.GeniusSnackbar
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.util.DiffStringBuilder
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

class ProposedLyricEditExpandedFragment : BaseFragment() {
    private lateinit var viewModel: ManageProposedEditsViewModel
    private lateinit var songViewModel: SongViewModel

    private var _binding: FragmentProposedLyricsEditExpandedBinding? = null
    /**
     * Valid only after onCreateView has set _binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Stays 0 until onViewCreated reads the arguments.
     */
    private var lyricEditId = 0L
    private var songId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so this instance is shared with any other fragment in the same
        // activity that asks for it.
        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        ).get(ManageProposedEditsViewModel::class.java)

        songViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations)
        )[SongViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProposedLyricsEditExpandedBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was created without arguments, so it must be
        // built through newInstance; a missing key reads as 0.
        songId = requireArguments().getLong(ARG_SONG_ID)
        lyricEditId = requireArguments().getLong(LYRIC_EDIT_ID)

        // Set before any view model call below, so the view model holds this song's id and
        // timestamp when the edit is looked up and when accept or reject run.
        viewModel.songId = songId
        viewModel.songTimestamp = requireArguments().getLong(ARG_UPDATED_AT)

        toolbarManager?.run {
            setTitle(getString(R.string.proposed_lyric_edits))
            showUpButton()
        }

        // When no edit matches the id, the diff and button setup are skipped, but the observers
        // and toolbar styling below still run.
        viewModel.getItem(lyricEditId)?.let {
            val lyricsBefore = viewModel.getLyricsBefore(it)
            val lyricsAfter = viewModel.getLyricsAfter(it)

            val diff = DiffStringBuilder()
                .setBefore(lyricsBefore)
                .setAfter(lyricsAfter)
                .build(context)

            binding.lyricsTextView.text = diff

            // Accept permission gives an enabled accept button; reject-only permission shows a
            // disabled accept button whose click explains the missing permission; with neither,
            // the button is hidden. For example, a user holding only "reject" sees a disabled
            // "Accept" next to an enabled reject button.
            if (it.currentUserMetadata?.hasPermission("accept") == true) {
                val iq = "3"
                binding.acceptButton.run {
                    enable(true)
                    text = getString(R.string.accept_iq, iq)
                    setOnClickListener {
                        viewModel.acceptLyricsEdit(lyricEditId)
                    }
                }
            } else if (it.currentUserMetadata?.hasPermission("reject") == true) {
                binding.acceptButton.run {
                    enable(false)
                    text = getString(R.string.accept)
                    setOnClickListener {
                        binding.acceptButton.tooltipText =
                            getString(R.string.need_permissions)
                        // A long click displays the tooltip text just assigned, so a tap on the
                        // disabled button still shows the message.
                        binding.acceptButton.performLongClick()
                    }
                }
            } else {
                binding.acceptButton.isVisible = false
            }

            if (it.currentUserMetadata?.hasPermission("reject") == true) {
                val iq = "2"
                binding.rejectButton.run {
                    enable(true)
                    text = getString(R.string.reject_iq, iq)
                    setOnClickListener {
                        viewModel.rejectLyricsEdit(lyricEditId)
                    }
                }
            } else {
                binding.rejectButton.isVisible = false
            }

            // Runs after the permission branches, so a disabled feature overrides an accept button
            // enabled above, and the overlay takes the clicks to show the error instead.
            if (!viewModel.acceptLyricsEditProposalIsEnabled()) {
                binding.acceptButton.enable(false)
                binding.acceptButtonOverlay.isVisible = true
                binding.acceptButtonOverlay.setOnClickListener {
                    makeSnackbar(getString(R.string.feature_disabled_error))
                }
            } else {
                binding.acceptButtonOverlay.isVisible = false
            }
        }

        // Bound to the view lifecycle, so updates stop once the view is destroyed; Failure hides
        // the progress bar itself before showing the message.
        viewModel.rejectResult.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure -> {
                    hideLoading()
                    snackbarManager?.makeSnackbar(
                        resource.message,
                        style = GeniusSnackbar.SnackbarStyle.RED,
                        icon = GeniusSnackbar.SnackbarIcon.ERROR
                    )
                }
                is Resource.Success -> {
                    // Leaves this screen first, then reports the rejection in the red error style.
                    NavigatorManager.goBack()
                    snackbarManager?.makeSnackbar(
                        getString(R.string.lyrics_edit_proposal_rejected),
                        style = GeniusSnackbar.SnackbarStyle.RED,
                        icon = GeniusSnackbar.SnackbarIcon.ERROR
                    )
                }
            }
        }

        viewModel.acceptResult.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure -> {
                    hideLoading()
                    snackbarManager?.makeSnackbar(
                        resource.message,
                        style = GeniusSnackbar.SnackbarStyle.RED,
                        icon = GeniusSnackbar.SnackbarIcon.ERROR
                    )
                }
                is Resource.Success -> {
                    NavigatorManager.goBack()
                    snackbarManager?.makeSnackbar(
                        getString(R.string.lyrics_edit_proposal_accepted),
                        style = GeniusSnackbar.SnackbarStyle.GREEN,
                        icon = GeniusSnackbar.SnackbarIcon.CHECK
                    )
                }
            }
        }

        // Colors the toolbar with the song's colors, and invalidateOptionsMenu makes the activity
        // rebuild its menu for this screen.
        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM
        val colors = songViewModel.getColors(requireContext())
        toolbarManager?.setCustomToolbarColor(colors.primaryColor, colors.textColor)
        requireActivity().invalidateOptionsMenu()
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    companion object {
        /**
         * Public, unlike the two other keys, so code outside this class can read the edit id from
         * the arguments.
         */
        const val LYRIC_EDIT_ID = "LYRIC_EDIT_ID"
        private const val ARG_SONG_ID = "SONG_ID"
        private const val ARG_UPDATED_AT = "UPDATED_AT"

        /**
         * Puts all three values under the keys that onViewCreated later reads.
         */
        fun newInstance(songId: Long, updatedAt: Long, lyricEditId: Long): ProposedLyricEditExpandedFragment {
            return ProposedLyricEditExpandedFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_SONG_ID, songId)
                    putLong(ARG_UPDATED_AT, updatedAt)
                    putLong(LYRIC_EDIT_ID, lyricEditId)
                }
            }
        }
    }
}
