/*
 * Lets the user either edit a song's lyrics directly or propose a correction, depending on a flag
 * in the arguments, and submits the text through a view model scoped to the activity. On view
 * creation it reads the song id and flag, copies them into the view model, wires the submit button
 * and both result streams, and fetches lyrics only if nothing has changed yet. A text watcher
 * compares the field with the view model's initialLyrics to enable the submit and preview buttons
 * and to set hasChanges. A successful submit flags the song screen for refresh and navigates back
 * to the song.
 */
package com.jaldarix.android.flow.songedit

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.ads.MediaSignalUnit
import com.jaldarix.android.core.exceptions.CustomException
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.databinding.FragmentEditLyricsBinding
import com.jaldarix.android.flow.base.fragment.BaseFragmentViewModel
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.song.SongViewModel
import com.jaldarix.android.manager.GeniusSnackbar
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.util.KeyboardUtil
import com.jaldarix.android.view.widget.button.GeniusButtonV7
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

class EditLyricsFragment : BaseFragmentViewModel<EditLyricsViewModel>() {

    private var _binding: FragmentEditLyricsBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so the methods that can run after teardown
     * check _binding first.
     */
    private val binding get() = _binding!!
    private var _menu: Menu? = null

    private lateinit var songViewModel: SongViewModel

    private var songId: Long = 0
    private var hasLoaded = false
    /**
     * Only ever set to true, by onLyricsTextChanged. Because it lives on the fragment instance, it
     * outlives a view rebuilt after visiting the preview, so no refetch overwrites the edit, and
     * it keeps the buttons enabled.
     */
    private var hasChanges: Boolean = false
    private var isEditing: Boolean = false
    private var previewOptionMenu: GeniusButtonV7? = null

    private val textWatcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // Also fires on setText, so loaded lyrics pass through this check too. They don't count as
        // a change because setEditableLyrics stores initialLyrics before setting the text.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onLyricsTextChanged()
        }
    }

    override var shouldShowBottomNavigation: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the same instance, and its initialLyrics, outlives this
        // fragment's view and is reused when the view is recreated.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactoryCompat(requireActivity()).getViewModelFactory()).get(EditLyricsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditLyricsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope makes this the instance shared with other fragments in the activity,
        // which is how needsRefresh set in success reaches the song screen.
        songViewModel = ViewModelProvider(requireActivity(), ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations)).get(SongViewModel::class.java)

        // requireArguments throws if the fragment was not built through newInstance.
        songId = requireArguments().getLong(SONG_ID)
        isEditing = requireArguments().getBoolean(IS_EDITING)
        viewModel.songId = songId
        viewModel.isEditing = isEditing

        toolbarManager?.showUpButton()
        if (isEditing) toolbarManager?.setTitle(getString(R.string.edit_lyrics))
        else toolbarManager?.setTitle(getString(R.string.propose_an_edit))

        binding.lyricsTextView.addTextChangedListener(textWatcher)

        binding.correctLyrics.configure(GeniusButtonV7.Size.NORMAL, GeniusButtonV7.Type.FILLED, GeniusButtonV7.Style.SUCCESS)
        // Edit mode submits and then reports the save; proposal mode reports first and then sends.
        binding.correctLyrics.setOnClickListener {
            KeyboardUtil.hideSoftKeyboard(view)
            val lyrics = binding.lyricsTextView.text.toString()
            if (isEditing) {
                viewModel.submitLyricsEdit(lyrics)
                viewModel.reportLyricEditSave()
            } else {
                viewModel.reportLyricProposalSaved()
                viewModel.sendLyricsProposal(lyrics)
            }
        }

        // A failure with an empty message falls back to the generic error string.
        viewModel.editableLyricsResult.observe { lyricsResource ->
            when (lyricsResource) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure -> if (lyricsResource.message.isNotEmpty()) showError(lyricsResource.message)
                else showError(getString(R.string.generic_error))
                is Resource.Success -> {
                    hideLoading()
                    setEditableLyrics(lyricsResource.data)
                }
            }
        }

        viewModel.submitLyricsResult.observe { result ->
            when (result) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure -> {
                    if (isEditing) {
                        // Known server messages are matched by exact string and mapped to
                        // localized text. Any other non-empty message is shown verbatim, and an
                        // empty one gets the generic text plus an error report.
                        when (result.message) {
                            "You can't remove an annotation by editing the lyrics." -> showError(getString(R.string.edit_error_annotations))
                            "Uneven number of brackets or parentheses" -> showError(getString(R.string.edit_error_brackets))
                            else -> {
                                if (result.message.isNotEmpty()) showError(result.message)
                                else {
                                    showError(getString(R.string.propose_error))
                                    ErrorReporter.report(CustomException("Error during editing lyrics. (1)"))
                                }
                            }
                        }
                    } else {
                        // Proposal failures always show the generic text, whatever message came
                        // back.
                        showError(getString(R.string.propose_error))
                        ErrorReporter.report(CustomException("Error during editing lyrics. (2)"))
                    }
                    // startLoading disabled the button, so it is re-enabled here to allow a retry.
                    binding.correctLyrics.enable(true)
                }
                is Resource.Success -> success()
            }
        }

        // The first visit fetches the full lyrics when editing and the correctable lyrics when
        // proposing. Otherwise the loading overlay is just hidden.
        if (!hasLoaded && !hasChanges) {
            if (isEditing) viewModel.getLyrics()
            else viewModel.getCorrectableLyrics()
        } else {
            val loading = view.findViewById<View>(R.id.layout_loading)
            loading.visibility = View.GONE
        }

        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM
        val colors = songViewModel.getColors(requireContext())
        toolbarManager?.setCustomToolbarColor(colors.primaryColor, colors.textColor)

        // Rebuilds the menu so onCreateMenu styles the preview button with this song's colors.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateMenu(menu, menuInflater)
        toolbarManager?.showPreviewOptionMenu()
        _menu = menu
        // The preview button is a custom action view inside the menu item. If the action view is
        // missing, the safe calls leave it null.
        previewOptionMenu = menu.findItem(R.id.preview).actionView?.findViewById(R.id.preview_text)
        previewOptionMenu?.setOnClickListener { previewLyrics() }
        val colors = songViewModel.getColors(requireContext())
        previewOptionMenu?.configure(GeniusButtonV7.Size.SMALL, GeniusButtonV7.Type.FILLED, GeniusButtonV7.Style.ON_GRADIENT, colors.textColor, colors.primaryColor)
        // The preview stays disabled until the text differs from what was loaded.
        if (!hasChanges) enablePreviewButton(false)
    }

    override fun onResume() {
        super.onResume()
        // Keeps submit disabled on a fresh screen. Once hasChanges is true, returning from the
        // preview leaves it as the watcher set it.
        if (!hasChanges) binding.correctLyrics.enable(false)
    }

    override fun onPause() {
        super.onPause()
        // With nothing focused there is no window token to hide the keyboard from, so the method
        // returns early.
        val view = requireActivity().window.currentFocus ?: return
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onStop() {
        super.onStop()
        // A cancel is reported only if the text was changed at some point; the event type follows
        // the mode.
        if (hasChanges) {
            if (isEditing) viewModel.reportLyricEditCancel() else viewModel.reportLyricProposalCancel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _menu = null
    }

    override fun showLoading() {
        KeyboardUtil.hideSoftKeyboard(binding.root)
        startLoading()
    }

    override fun hideLoading() {
        stopLoading()
    }

    /**
     * A null message shows no snackbar but still clears the loading state.
     */
    override fun showError(errorMessage: String?) {
        errorMessage?.let { snackbarManager?.makeSnackbar(it, style = GeniusSnackbar.SnackbarStyle.RED, icon = GeniusSnackbar.SnackbarIcon.ERROR) }
        stopLoading()
    }

    override fun success() {
        (activity as MainActivity).showNavView(true)
        mediaSignalViewModel?.sendSignal(MediaSignalUnit.showBanner())
        if (isEditing) snackbarManager?.makeSnackbar(getString(R.string.edited), style = GeniusSnackbar.SnackbarStyle.GREEN, icon = GeniusSnackbar.SnackbarIcon.CHECK)
        else snackbarManager?.makeSnackbar(getString(R.string.proposed), style = GeniusSnackbar.SnackbarStyle.GREEN, icon = GeniusSnackbar.SnackbarIcon.CHECK)
        // The song screen refetches when it resumes, so it shows the lyrics as changed.
        songViewModel.needsRefresh = true
        // If popping back to this song's screen returns false, a fresh song route is pushed
        // instead.
        if (!NavigatorManager.popToSong(songId, false)) NavigatorManager.navigateTo(NavigatorManager.routeBuilder.songWithId(songId))
    }

    private fun previewLyrics() {
        val newLyrics = binding.lyricsTextView.text.toString()
        // Passes the text as loaded and the current text, so the preview can show the difference
        // between them.
        NavigatorManager.navigateTo(EditLyricsPreviewFragment.newInstance(viewModel.initialLyrics, newLyrics))
    }

    private fun setEditableLyrics(editableLyrics: String) {
        // Drops results that arrive after the view was destroyed.
        if (_binding == null) return
        stopLoading()
        viewModel.initialLyrics = editableLyrics

        val spannableStringBuilder = SpannableStringBuilder().apply { append(editableLyrics) }
        binding.lyricsTextView.setText(spannableStringBuilder)
        // When there are no lyrics yet, the keyboard is shown and the field focused so typing can
        // start at once.
        if (binding.lyricsTextView.text.isEmpty()) {
            KeyboardUtil.forceShowKeyboard(requireContext())
            binding.lyricsTextView.requestFocus()
        }
    }

    private fun enablePreviewButton(isEnabled: Boolean) {
        previewOptionMenu?.enable(isEnabled)
    }

    private fun onLyricsTextChanged() {
        if (_binding == null) return
        // Whitespace-only text disables both buttons but leaves hasChanges set.
        if (binding.lyricsTextView.text.toString().trim().isEmpty()) {
            binding.correctLyrics.enable(false)
            enablePreviewButton(false)
        } else if (binding.lyricsTextView.text.toString() != viewModel.initialLyrics) {
            binding.correctLyrics.enable(true)
            enablePreviewButton(true)
            hasChanges = true
        }
    }

    /**
     * The overlay is found by id within the current view. Loading dims the field to 20% and
     * disables it along with submit.
     */
    private fun startLoading() {
        if (_binding == null) return
        view?.findViewById<View>(R.id.layout_loading)?.visibility = View.VISIBLE
        binding.lyricsTextView.isEnabled = false
        binding.lyricsTextView.alpha = 0.20f
        binding.correctLyrics.enable(false)
    }

    /**
     * Restores the field but not submit, which is re-enabled only by a text change or the failure
     * branch.
     */
    private fun stopLoading() {
        if (_binding == null) return
        view?.findViewById<View>(R.id.layout_loading)?.visibility = View.GONE
        binding.lyricsTextView.isEnabled = true
        binding.lyricsTextView.alpha = 1f
    }

    companion object {
        private const val IS_EDITING = "is_editing"
        private const val SONG_ID = "song_id"

        /**
         * Arguments are kept in the bundle so that onViewCreated can read them back with
         * requireArguments.
         */
        fun newInstance(songId: Long, isEditing: Boolean): EditLyricsFragment {
            val editLyricsFragment = EditLyricsFragment()
            val bundle = Bundle()
            bundle.putLong(SONG_ID, songId)
            bundle.putBoolean(IS_EDITING, isEditing)
            editLyricsFragment.arguments = bundle
            return editLyricsFragment
        }
    }
}
