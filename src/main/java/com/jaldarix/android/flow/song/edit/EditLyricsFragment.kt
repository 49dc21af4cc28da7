/*
 * Lets the user change a song's lyrics, either as a direct edit or as a proposal, chosen by the
 * isEditing argument that newInstance stores. When the view is created it passes the arguments to
 * the view model, loads the lyrics and observes two result streams: editableLyricsResult fills the
 * text box, and submitLyricsResult shows an error or finishes the flow. A text watcher compares
 * the box with viewModel.initialLyrics to enable the submit and preview buttons and to set
 * hasChanges. hasChanges then decides whether the lyrics are reloaded, whether onResume disables
 * submit and whether onStop reports a cancel. startLoading and stopLoading toggle the loading
 * overlay and lock the text box, and both return early once the binding is gone.
 */
package com.jaldarix.android.flow.song.edit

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
import com.jaldarix.android.databinding.FragmentEditLyricsBinding
import com.jaldarix.android.flow.base.fragment.BaseFragmentViewModel
import com.jaldarix.android.flow.base.viewmodel.exception.CustomException
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.song.SongFragment
import com.jaldarix.android.flow.song.SongViewModel
import com.jaldarix.android.manager.GeniusSnackbar
import com.jaldarix.android.manager.NavigatorManager
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.util.KeyboardUtil
import com.jaldarix.android.view.widget.button.GeniusButtonV7
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

class EditLyricsFragment : BaseFragmentViewModel<EditLyricsViewModel>() {

    companion object {

        private const val SONG_ID = "song_id"
        private const val IS_EDITING = "is_editing"

        /**
         * Puts the song id and mode into the arguments bundle; onViewCreated reads them back
         * through requireArguments, which throws if the fragment was built without this factory.
         */
        fun newInstance(songId: Long, isEditing: Boolean): EditLyricsFragment {
            val fragment = EditLyricsFragment()
            fragment.arguments = Bundle().apply {
                putLong(SONG_ID, songId)
                putBoolean(IS_EDITING, isEditing)
            }
            return fragment
        }
    }

    private var _binding: FragmentEditLyricsBinding? = null
    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws, which is why the callbacks below check _binding first.
     */
    private val binding get() = _binding!!
    private var _menu: Menu? = null

    private var previewOptionMenu: GeniusButtonV7? = null
    private var songId: Long = 0
    private var isEditing: Boolean = false
    private var hasLoaded: Boolean = false

    /**
     * Set once the text is non-blank and differs from initialLyrics; no code in this class clears
     * it, so it stays true for the life of the fragment instance.
     */
    private var hasChanges: Boolean = false

    private lateinit var songViewModel: SongViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity is the owner, so this view model and its initialLyrics outlive the
        // fragment's view and are shared with other fragments of the activity that request the
        // same class.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactoryCompat(requireActivity()).getViewModelFactory()).get(EditLyricsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditLyricsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Also activity scoped; in this class it only supplies the colours for the toolbar and the
        // preview button.
        songViewModel = ViewModelProvider(requireActivity(), ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations)).get(SongViewModel::class.java)

        songId = requireArguments().getLong(SONG_ID)
        isEditing = requireArguments().getBoolean(IS_EDITING)
        // The load calls below take no arguments, so the id and mode are handed to the view model
        // before them.
        viewModel.setSongId(songId)
        viewModel.setEditing(isEditing)

        toolbarManager?.showUpButton()

        if (isEditing) {
            toolbarManager?.setTitle(getString(R.string.edit_lyrics))
        } else {
            toolbarManager?.setTitle(getString(R.string.propose_an_edit))
        }

        binding.lyricsTextView.addTextChangedListener(textWatcher)

        binding.correctLyrics.configure(GeniusButtonV7.Size.NORMAL, GeniusButtonV7.Type.FILLED, GeniusButtonV7.Style.SUCCESS)
        binding.correctLyrics.setOnClickListener {
            KeyboardUtil.hideSoftKeyboard(view)

            // The text is read once, at click time; an edit is submitted and then reported, while
            // a proposal is reported before it is sent.
            val lyrics = binding.lyricsTextView.text.toString()

            if (isEditing) {
                viewModel.submitLyricsEdit(lyrics)

                viewModel.reportLyricEditSave()
            } else {
                viewModel.reportLyricProposalSaved()

                viewModel.sendLyricsProposal(lyrics)
            }
        }

        observe(viewModel.editableLyricsResult) {
            when (it) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure -> {
                    // An empty failure message falls back to the generic error string.
                    if (it.message.isNotEmpty()) {
                        showError(it.message)
                    } else {
                        showError(getString(R.string.generic_error))
                    }
                }
                is Resource.Success -> {
                    hideLoading()
                    setEditableLyrics(it.data)
                }
            }
        }

        observe(viewModel.submitLyricsResult) {
            when (it) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure -> {

                    if (isEditing) {
                        when {
                            // Two exact server messages map to localised strings, any other
                            // non-empty message is shown as is, and an empty one shows
                            // propose_error and is reported with marker (1); in proposal mode the
                            // message is ignored and marker (2) is reported.
                            it.message == "You can't remove an annotation by editing the lyrics." -> showError(getString(R.string.edit_error_annotations))
                            it.message == "Uneven number of brackets or parentheses" -> showError(getString(R.string.edit_error_brackets))
                            it.message.isNotEmpty() -> showError(it.message)
                            else -> {
                                showError(getString(R.string.propose_error))
                                ErrorReporter.report(CustomException("Error during editing lyrics. (1)"))
                            }
                        }
                    } else {
                        showError(getString(R.string.propose_error))
                        ErrorReporter.report(CustomException("Error during editing lyrics. (2)"))
                    }

                    // startLoading disabled the submit button and stopLoading does not turn it
                    // back on, so the failure branch re-enables it for a retry.
                    binding.correctLyrics.enable(true)
                }
                is Resource.Success -> success()
            }
        }

        // hasChanges lives on the fragment instance and survives a recreated view, so in that case
        // the lyrics are not fetched again, which would overwrite the user's text through
        // setEditableLyrics; only the overlay is hidden.
        if (!hasLoaded && !hasChanges) {
            if (isEditing) {
                viewModel.getLyrics()
            } else {
                viewModel.getCorrectableLyrics()
            }
        } else {
            view.findViewById<View>(R.id.layout_loading).visibility = View.GONE
        }

        setScreenTheme(ToolbarManager.ToolbarStyle.CUSTOM)

        val colorBundle = songViewModel.getColors(requireContext())
        toolbarManager?.setCustomToolbarColor(colorBundle.primaryColor, colorBundle.textColor)
        // Makes the menu rebuild so onCreateMenu runs again and styles the preview button with
        // these colours.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateMenu(menu, menuInflater)

        toolbarManager?.showPreviewOptionMenu()

        _menu = menu

        // The button sits inside the preview item's action view; if either is missing
        // previewOptionMenu stays null and every later call on it is skipped.
        previewOptionMenu = menu.findItem(R.id.preview).actionView?.findViewById(R.id.preview_text)
        previewOptionMenu?.setOnClickListener {
            previewLyrics()
        }

        val colorBundle = songViewModel.getColors(requireContext())
        previewOptionMenu?.configure(GeniusButtonV7.Size.SMALL, GeniusButtonV7.Type.FILLED, GeniusButtonV7.Style.ON_GRADIENT, colorBundle.textColor, colorBundle.primaryColor)

        // A menu built before any change starts with preview disabled, while a rebuilt menu after
        // edits keeps it enabled.
        if (!hasChanges) {
            enablePreviewButton(false)
        }
    }

    override fun onResume() {
        super.onResume()

        // With no changes yet, submit starts disabled until onLyricsTextChanged enables it.
        if (!hasChanges) {
            binding.correctLyrics.enable(false)
        }
    }

    override fun onPause() {
        super.onPause()

        // Without a focused view there is no window token to hide the keyboard from.
        val view = requireActivity().window.currentFocus ?: return
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onStop() {
        super.onStop()

        // Only sessions that changed the text report a cancel, using the event for the current
        // mode.
        if (hasChanges) {
            if (isEditing) {
                viewModel.reportLyricEditCancel()
            } else {
                viewModel.reportLyricProposalCancel()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding makes the _binding guards return early for callbacks that arrive
        // after the view is gone.
        _binding = null
        _menu = null
    }

    private fun previewLyrics() {
        val lyrics = binding.lyricsTextView.text.toString()
        // The preview gets both the loaded text and the current text so it can compare them.
        NavigatorManager.navigateTo(EditLyricsPreviewFragment.newInstance(viewModel.initialLyrics, lyrics))
    }

    override fun showLoading() {
        KeyboardUtil.hideSoftKeyboard(binding.root)
        startLoading()
    }

    override fun hideLoading() {
        stopLoading()
    }

    override fun showError(errorMessage: String?) {
        // A null message shows no snackbar, but loading is still stopped.
        errorMessage?.let { snackbarManager?.makeSnackbar(it, style = GeniusSnackbar.SnackbarStyle.RED, icon = GeniusSnackbar.SnackbarIcon.ERROR) }
        stopLoading()
    }

    override fun success() {
        (activity as MainActivity).showNavView(true)
        getMediaSignalViewModel()?.sendSignal(MediaSignalUnit.showBanner())
        // popBackStack is asynchronous, so the count stays the same during the loop and one pop is
        // queued per entry, clearing the whole stack before the song screen opens.
        for (i in 0 until requireActivity().supportFragmentManager.backStackEntryCount) {
            requireActivity().supportFragmentManager.popBackStack()
        }

        if (isEditing) {
            snackbarManager?.makeSnackbar(getString(R.string.edited), style = GeniusSnackbar.SnackbarStyle.GREEN, icon = GeniusSnackbar.SnackbarIcon.CHECK)
        } else {
            snackbarManager?.makeSnackbar(getString(R.string.proposed), style = GeniusSnackbar.SnackbarStyle.GREEN, icon = GeniusSnackbar.SnackbarIcon.CHECK)
        }

        // Go back to Song Fragment
        NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().songWithId(songId), true)
    }

    private fun setEditableLyrics(lyrics: String?) {
        // prevent crashes
        if (_binding == null) {
            return
        }

        stopLoading()

        // initialLyrics must be stored before setText, because setText fires the text watcher and
        // onLyricsTextChanged compares against it; in this order the freshly loaded text matches
        // and hasChanges stays false.
        viewModel.initialLyrics = lyrics
        val ssb = SpannableStringBuilder()
        ssb.append(lyrics)

        binding.lyricsTextView.setText(ssb)

        // With nothing loaded, the box takes focus and the keyboard opens so the user can start
        // typing.
        if (binding.lyricsTextView.text.isEmpty()) {
            KeyboardUtil.forceShowKeyboard(requireContext())
            binding.lyricsTextView.requestFocus()
        }
    }

    private fun enablePreviewButton(isEnabled: Boolean) {
        previewOptionMenu?.enable(isEnabled)
    }

    private fun onLyricsTextChanged() {
        if (_binding == null) {
            return
        }

        // Whitespace-only text disables both buttons but leaves hasChanges as it was. Otherwise
        // the buttons are enabled only when the text differs from initialLyrics: with initial "a",
        // typing "ab" enables them and sets hasChanges, and deleting back to "a" matches no
        // branch, so they stay enabled.
        if (binding.lyricsTextView.text.toString().trim().isEmpty()) {
            binding.correctLyrics.enable(false)
            enablePreviewButton(false)
        } else {
            if (binding.lyricsTextView.text.toString() != viewModel.initialLyrics) {
                binding.correctLyrics.enable(true)
                enablePreviewButton(true)

                hasChanges = true
            }
        }
    }

    private fun startLoading() {
        // prevent crashes
        if (_binding == null) {
            return
        }

        view?.findViewById<View>(R.id.layout_loading)?.visibility = View.VISIBLE

        // While a request runs, the text box is locked and dimmed so it cannot change under it.
        binding.lyricsTextView.isEnabled = false
        binding.lyricsTextView.alpha = 0.2f

        binding.correctLyrics.enable(false)
    }

    private fun stopLoading() {
        // prevent crashes
        if (_binding == null) {
            return
        }

        view?.findViewById<View>(R.id.layout_loading)?.visibility = View.GONE

        binding.lyricsTextView.isEnabled = true
        binding.lyricsTextView.alpha = 1.0f
    }

    /**
     * Only onTextChanged does anything; it fires on every edit, including the programmatic setText
     * in setEditableLyrics.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onLyricsTextChanged()
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * The bottom navigation stays hidden on this screen; success() shows the activity's nav view
     * again before it leaves.
     */
    override var shouldShowBottomNavigation: Boolean = false
}
