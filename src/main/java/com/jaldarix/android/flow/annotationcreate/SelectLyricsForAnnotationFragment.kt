/*
 * Shows a song's lyrics so the user can pick a passage to annotate, then opens
 * SubmitAnnotationFragment. The selection comes either from the arguments, which start annotation
 * creation straight away, or from the Next action. Both paths call viewModel.initAnnotation, and
 * the result comes back through referentResult, whose Success case runs success(). The view model
 * is scoped to the activity, so its fields outlive this fragment. The view wrapper is non-null
 * only between onCreateView and onDestroyView.
 */
package com.jaldarix.android.flow.annotationcreate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.core.exceptions.UnrecoverableStateException
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.databinding.FragmentSelectLyricsAnnotationBinding
import com.jaldarix.android.flow.annotationcreate.SelectLyricsForAnnotationView.SelectLyricsForAnnotationViewInterface
import com.jaldarix.android.flow.base.fragment.BaseFragmentViewModel
import com.jaldarix.android.flow.song.SongViewModel
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.format.TextFormatter
import com.jaldarix.android.view.navigation.BackPressHandlable
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * This fragment allows user to select lyrics for which a annotation will be created.
 * Once user has selected lyrics, it navigates to SubmitAnnotationFragment to create annotation.
 */
class SelectLyricsForAnnotationFragment : BaseFragmentViewModel<SelectLyricsForAnnotationViewModel>(),
    BackPressHandlable {
    /**
     * Set only when the selection came from the arguments. success() then pops this screen before
     * navigating and passes the flag on to SubmitAnnotationFragment.
     */
    private var shouldMoveToNextScreen = false
    private lateinit var songViewModel: SongViewModel
    override var shouldShowBottomNavigation = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the activity as owner, this instance and its selectedLyrics, songId and
        // pendingAnnotationId survive this fragment, and any fragment asking the same activity
        // gets the same instance.
        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        ).get(SelectLyricsForAnnotationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM
        // Arguments are required, because the view is built only inside this block and the
        // non-null getter on return expects it.
        arguments?.let {
            // A missing SELECTED_LYRICS becomes an empty string, which means the user must still
            // pick a passage.
            viewModel.selectedLyrics = it.getString(SELECTED_LYRICS) ?: ""
            viewModel.totalOffsetFromSong = it.getInt(TOTAL_OFFSET)
            val songId = it.getLong(SONG_ID)
            viewModel.songId = songId
            viewModel.reportShowLyricsSelectionView()
            // If no song exists for the id, lyrics stay null, setLyrics is skipped and the view
            // has no text.
            val song = realmOperations.getAsCopyByPrimaryKey(Song::class.java, songId)
            val lyrics = song?.lyrics
            val textFormatter = TextFormatter(context, DataProvider().currentUser(), songId)
            val binding = FragmentSelectLyricsAnnotationBinding.inflate(inflater)
            _selectLyricsForAnnotationView =
                SelectLyricsForAnnotationView(binding, viewInterface, textFormatter)
            lyrics?.dom?.let { selectLyricsForAnnotationView.setLyrics(it) }
            // Preset lyrics skip manual selection and start annotation creation at once.
            if (viewModel.selectedLyrics.isNotEmpty()) {
                prepareToNavigateToNextScreen()
            }
        }
        return selectLyricsForAnnotationView.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        songViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity())
                .getViewModelFactory(realmOperations)
        ).get(SongViewModel::class.java)
        // Failure hides loading through showError. A message is shown only when one exists, and an
        // unrecoverable failure is reported before showError() is called with no message argument.
        viewModel.referentResult.observe { resource ->
            when (resource) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure -> {
                    if (resource.exception is UnrecoverableStateException) {
                        ErrorReporter.report(resource.exception!!, resource.message)
                        showError()
                    } else {
                        showError(resource.message)
                    }
                }
                is Resource.Success -> success()
                else -> Unit
            }
        }
        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM
        // songViewModel must be assigned above this point, because both the toolbar colors and
        // onPrepareMenu read from it.
        val songColors = songViewModel.getColors(requireContext())
        toolbarManager?.setCustomToolbarColor(songColors.primaryColor, songColors.textColor)
        _selectLyricsForAnnotationView?.setHeaderColor(songColors.primaryColor, songColors.textColor)
        // Runs onPrepareMenu again now that songViewModel is set, so the menu gets the song
        // colors.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the non-null getter throws until onCreateView runs again.
        _selectLyricsForAnnotationView = null
    }

    private fun prepareToNavigateToNextScreen() {
        shouldMoveToNextScreen = true
        viewModel.initAnnotation(viewModel.selectedLyrics, viewModel.totalOffsetFromSong)
    }

    override fun showLoading() {
        toolbarManager?.enableUpButton(false)
        selectLyricsForAnnotationView.showLoading()
    }

    override fun hideLoading() {
        toolbarManager?.enableUpButton(true)
        selectLyricsForAnnotationView.hideLoading()
    }

    /**
     * Loading is always hidden, but a snackbar appears only for a non-null message.
     */
    override fun showError(errorMessage: String?) {
        hideLoading()
        if (errorMessage != null) {
            snackbarManager?.makeSnackbar(errorMessage)
        }
    }

    override fun success() {
        // Built before the branch so it captures selectedLyrics before the else branch clears it.
        val submitAnnotationFragment = SubmitAnnotationFragment.newInstance(
            viewModel.songId,
            viewModel.selectedLyrics,
            viewModel.pendingAnnotationId,
            shouldMoveToNextScreen
        )
        // Popping first means Back from SubmitAnnotationFragment skips this screen.
        if (shouldMoveToNextScreen) {
            // Remove this screen from the back stack.
            NavigatorManager.goBack()
        } else {
            // Clear the selected lyrics when the user moves on via the "Next" button.
            viewModel.selectedLyrics = ""
        }
        NavigatorManager.navigateTo(submitAnnotationFragment)
    }

    // Handles the "Next" action of the lyrics selection view
    private val viewInterface: SelectLyricsForAnnotationViewInterface = object : SelectLyricsForAnnotationViewInterface {
        // Trims the selection, strips a trailing newline and stores it, then starts creation with
        // the view's offset. shouldMoveToNextScreen stays false, so success() keeps this screen on
        // the back stack and clears the selection.
        override fun onNextClicked(lyricsSelection: String, totalOffset: Int) {
            viewModel.reportNextClicked()
            viewModel.selectedLyrics = lyricsSelection.trim().replace(("\n$").toRegex(), "")
            viewModel.initAnnotation(viewModel.selectedLyrics, totalOffset)
        }
    }

    override fun onBackPressed() {
        NavigatorManager.goBack()
    }

    override fun onPrepareMenu(menu: Menu) {
        toolbarManager?.showUpButton()
        super.onPrepareMenu(menu)
        toolbarManager?.showShareNextOptionMenu()
        val songColors = songViewModel.getColors(requireContext())
        selectLyricsForAnnotationView.configureMenu(menu, songColors.textColor, songColors.primaryColor)
        // Next starts disabled each time the menu is prepared.
        selectLyricsForAnnotationView.enableNextButton(false)
    }

    /**
     * Non-null accessor over the backing field, valid only between onCreateView and onDestroyView.
     */
    private val selectLyricsForAnnotationView: SelectLyricsForAnnotationView
        get() = _selectLyricsForAnnotationView!!
    private var _selectLyricsForAnnotationView: SelectLyricsForAnnotationView? = null

    companion object {
        const val SONG_ID = "SONG_ID"
        const val SELECTED_LYRICS = "SELECTED_LYRICS"
        const val TOTAL_OFFSET = "TOTAL_OFFSET"

        /**
         * JvmOverloads generates Java overloads for the defaulted parameters. A null
         * selectedLyrics is read back as empty, so the user selects lyrics by hand.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            songId: Long,
            selectedLyrics: String? = null,
            totalOffset: Int = 0
        ): SelectLyricsForAnnotationFragment {
            val fragment = SelectLyricsForAnnotationFragment()
            val args = Bundle()
            args.putLong(SONG_ID, songId)
            args.putString(SELECTED_LYRICS, selectedLyrics)
            args.putInt(TOTAL_OFFSET, totalOffset)
            fragment.arguments = args
            return fragment
        }
    }
}
