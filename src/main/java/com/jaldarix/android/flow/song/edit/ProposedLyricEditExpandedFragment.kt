/*
 * Shows one proposed lyric edit as a before/after diff and offers accept and reject buttons
 * according to the current user's permissions. newInstance packs a song id, an update timestamp
 * and an edit id into arguments; onViewCreated reads them, hands the song id and timestamp to
 * ManageProposedEditsViewModel, then looks up the edit by id. Taps call accept or reject on that
 * view model, whose LiveData results drive a progress bar and snackbars and pop the back stack on
 * success. The toolbar takes its colors from SongViewModel.
 */
package com.jaldarix.android.flow.song.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.databinding.FragmentProposedLyricsEditExpandedBinding
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.flow.song.SongViewModel
import com.jaldarix.android.manager.GeniusSnackbar
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.util.DiffStringBuilder
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

class ProposedLyricEditExpandedFragment : BaseFragment() {
    // VIEWMODELS
    private lateinit var viewModel: ManageProposedEditsViewModel
    private lateinit var songViewModel: SongViewModel

    // VIEW BINDINGS
    private val binding get() = _binding!!
    private var _binding: FragmentProposedLyricsEditExpandedBinding? = null

    // LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment of that activity asking for this class gets
        // the same instance and its state.
        viewModel =
            ViewModelProvider(
                requireActivity(),
                ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
            )
                .get(ManageProposedEditsViewModel::class.java)
        // Unlike the other view model, this factory is built with the result of
        // getRealmOperations().
        songViewModel =
            ViewModelProvider(
                requireActivity(),
                ViewModelFactoryCompat(requireActivity())
                    .getViewModelFactory(getRealmOperations())
            )
                .get(SongViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentProposedLyricsEditExpandedBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Both ids stay 0 until onViewCreated reads the arguments; Bundle.getLong also yields 0 when a
     * key is absent.
     */
    private var songId = 0L
    private var lyricEditId = 0L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These keys must match the ones written in newInstance; requireArguments throws if the
        // fragment was created without arguments.
        songId = requireArguments().getLong("SONG_ID")
        lyricEditId = requireArguments().getLong(LYRIC_EDIT_ID)
        viewModel.setSongId(songId)
        viewModel.setSongTimestamp(requireArguments().getLong("UPDATED_AT"))

        toolbarManager?.setTitle(getString(R.string.proposed_lyric_edits))
        toolbarManager?.showUpButton()

        // When no item matches the id, the diff and buttons are left as inflated, but the
        // observers and toolbar below are still set up.
        val item = viewModel.getItem(lyricEditId)
        if (item != null) {
            val lyricsBefore: String = viewModel.getLyricsBefore(item)
            val lyricsAfter: String = viewModel.getLyricsAfter(item)

            val diff =
                DiffStringBuilder()
                    .setBefore(lyricsBefore)
                    .setAfter(lyricsAfter)
                    .build(context)

            binding.lyricsTextView.text = diff

            // The == true comparison treats null metadata as no permission. Holding accept
            // permission gives a working accept button. Holding only reject permission keeps the
            // accept button but disables it and shows a permissions tooltip on click. Holding
            // neither hides it.
            if (item.currentUserMetadata?.hasPermission("accept") == true) {
                val numCurrentFollowers = "3"
                binding.acceptButton.apply {
                    enable(true)
                    text = getString(R.string.accept_iq, numCurrentFollowers)
                    setOnClickListener {
                        viewModel.acceptLyricsEdit(lyricEditId)
                    }
                }
            } else if (item.currentUserMetadata?.hasPermission("reject") == true) {
                binding.acceptButton.apply {
                    enable(false)
                    text = getString(R.string.accept)
                    setOnClickListener {
                        // The tooltip text is set first so the long click that follows displays
                        // it.
                        binding.acceptButton.tooltipText = getString(R.string.need_permissions)
                        binding.acceptButton.performLongClick()
                    }
                }
            } else {
                binding.acceptButton.visibility = View.GONE
            }

            // Checked independently of the accept branch above, so a user with both permissions
            // gets both buttons enabled.
            if (item.currentUserMetadata?.hasPermission("reject") == true) {
                val numCurrentRejections = "2"
                binding.rejectButton.apply {
                    enable(true)
                    text = getString(R.string.reject_iq, numCurrentRejections)
                    setOnClickListener {
                        viewModel.rejectLyricsEdit(lyricEditId)
                    }
                }
            } else {
                binding.rejectButton.visibility = View.GONE
            }


            // Runs after the permission branches, so when the feature is off it disables the
            // accept button even for a user with accept permission; the overlay then catches taps
            // and explains with a snackbar.
            if (!viewModel.acceptLyricsEditProposalIsEnabled()) {
                binding.acceptButton.enable(false)
                binding.acceptButtonOverlay.visibility = View.VISIBLE
                binding.acceptButtonOverlay.setOnClickListener {
                    makeSnackbar(getString(R.string.feature_disabled_error))
                }
            } else {
                binding.acceptButtonOverlay.visibility = View.GONE
            }
        }


        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. A failure hides
        // the progress bar itself before showing its message. A success leaves the screen and
        // confirms the rejection in the red error style.
        viewModel.rejectResult.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure -> {
                    hideLoading()
                    snackbarManager?.makeSnackbar(result.message, style = GeniusSnackbar.SnackbarStyle.RED, icon = GeniusSnackbar.SnackbarIcon.ERROR)
                }
                is Resource.Success -> {
                    requireActivity().supportFragmentManager.popBackStack()
                    snackbarManager?.makeSnackbar(getString(R.string.lyrics_edit_proposal_rejected), style = GeniusSnackbar.SnackbarStyle.RED, icon = GeniusSnackbar.SnackbarIcon.ERROR)
                }
            }
        })

        // Follows the same flow as the reject observer; only the success snackbar differs, using
        // the green check style.
        viewModel.acceptResult.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure -> {
                    hideLoading()
                    snackbarManager?.makeSnackbar(result.message, style = GeniusSnackbar.SnackbarStyle.RED, icon = GeniusSnackbar.SnackbarIcon.ERROR)
                }
                is Resource.Success -> {
                    requireActivity().supportFragmentManager.popBackStack()
                    snackbarManager?.makeSnackbar(getString(R.string.lyrics_edit_proposal_accepted), style = GeniusSnackbar.SnackbarStyle.GREEN, icon = GeniusSnackbar.SnackbarIcon.CHECK)
                }
            }
        })

        // Sets the custom toolbar style before the song's primary and text colors are applied to
        // it.
        setScreenTheme(ToolbarManager.ToolbarStyle.CUSTOM)
        val colors = songViewModel.getColors(requireContext())
        toolbarManager?.setCustomToolbarColor(colors.primaryColor, colors.textColor)

        // Asks the activity to rebuild its options menu for this screen.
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
         * Public so callers and onViewCreated share this key; the other two keys are repeated as
         * literal strings.
         */
        const val LYRIC_EDIT_ID = "LYRIC_EDIT_ID"

        /**
         * Argument order matters, since all three are Longs and a swap would still compile.
         */
        fun newInstance(songId: Long, updatedAt: Long, lyricEditId: Long): ProposedLyricEditExpandedFragment {
            val fragment = ProposedLyricEditExpandedFragment()
            val bundle = Bundle().apply {
                putLong("SONG_ID", songId)
                putLong("UPDATED_AT", updatedAt)
                putLong(LYRIC_EDIT_ID, lyricEditId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
