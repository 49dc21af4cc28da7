/*
 * Shows a song's lyrics so the user can select a passage to annotate, then opens
 * SubmitAnnotationFragment for it. The activity-scoped view model holds the song id, the selected
 * text and the offset. Arguments fill these in during onCreateView, and either the view's Next
 * callback or a preselected passage calls initAnnotation. The referentResult observer registered
 * in onViewCreated turns the result into loading, error or success handling.
 * shouldMoveToNextScreen records that the passage came preselected, so on success this fragment
 * removes itself instead of clearing the selection.
 */
package com.jaldarix.android.flow.annotation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.databinding.FragmentSelectLyricsAnnotationBinding
import com.jaldarix.android.flow.annotation.exception.UnrecoverableStateException
import com.jaldarix.android.flow.base.fragment.BaseFragmentViewModel
import com.jaldarix.android.flow.song.SongViewModel
import com.jaldarix.android.manager.NavigatorManager
import com.jaldarix.android.manager.ToolbarManager.ToolbarStyle
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.view.format.TextFormatter
import com.jaldarix.android.view.navigation.BackPressHandlable
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import kotlin.jvm.JvmStatic

class SelectLyricsForAnnotationFragment : BaseFragmentViewModel<SelectLyricsForAnnotationViewModel>() , BackPressHandlable {
    private lateinit var songViewModel: SongViewModel
    /**
     * Set only by prepareToNavigateToNextScreen; success() reads it to remove this fragment and
     * passes it on to SubmitAnnotationFragment.
     */
    private var shouldMoveToNextScreen: Boolean = false
    /**
     * Non-null from onCreateView, when arguments exist, until onDestroyView nulls it.
     */
    private var _selectLyricsForAnnotationView: SelectLyricsForAnnotationView? = null

    override var shouldShowBottomNavigation = false

    private val viewInterface = object : SelectLyricsForAnnotationView.SelectLyricsForAnnotationViewInterface {
        override fun onNextClicked(lyricsSelection: String, totalOffset: Int) {
            viewModel.reportNextClicked()

            // Trims surrounding whitespace and drops any trailing newline, so "  first line\n" is
            // stored as "first line".
            val selectedLyrics = lyricsSelection.trim().replace("\n$".toRegex(), "")
            viewModel.selectedLyrics = selectedLyrics
            // Uses the stored, cleaned text so the request and the later SubmitAnnotationFragment
            // get the same passage.
            viewModel.initAnnotation(viewModel.selectedLyrics, totalOffset)
        }
    }

    /**
     * Non-null assertion: throws if read while the backing view is null.
     */
    private val selectLyricsForAnnotationView
        get() = _selectLyricsForAnnotationView!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = requireActivity()
        val viewModelFactory = ViewModelFactoryCompat(activity)
            .getViewModelFactory()

        // The provider is keyed to the activity, so this view model outlives a recreated fragment
        // view.
        viewModel = ViewModelProvider(activity, viewModelFactory).get(SelectLyricsForAnnotationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        screenTheme = ToolbarStyle.CUSTOM

        arguments?.let {
            // A missing or null value becomes "", which the check below treats as "nothing
            // preselected".
            viewModel.selectedLyrics = it.getString(SELECTED_LYRICS) ?: ""
            // getInt yields 0 when the key is absent.
            viewModel.totalOffsetFromSong = it.getInt(TOTAL_OFFSET)

            val songId = it.getLong(SONG_ID)

            viewModel.songId = songId
            viewModel.reportShowLyricsSelectionView()

            // Looks the song up by id. If no song is found, richText stays null and no lyrics are
            // set on the view.
            val song = realmOperations.getAsCopyByPrimaryKey(Song::class.java, songId)
            val richText = song?.lyrics
            val user = DataProvider().currentUser()
            val textFormatter = TextFormatter(context, user, songId)

            _selectLyricsForAnnotationView = SelectLyricsForAnnotationView(
                FragmentSelectLyricsAnnotationBinding.inflate(inflater),
                viewInterface,
                textFormatter,
            )

            // Lyrics are set only when the song has a parsed DOM.
            val dom = richText?.dom
            if (dom != null) {
                selectLyricsForAnnotationView.setLyrics(dom)
            }

            // lyrics were already selected, so go on to the next screen
            if (viewModel.selectedLyrics.isNotEmpty()) {
                prepareToNavigateToNextScreen()
            }
        }

        return selectLyricsForAnnotationView.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModelFactory = ViewModelFactoryCompat(requireActivity())
            .getViewModelFactory(realmOperations)

        // Built with a factory that receives realmOperations. onPrepareMenu also reads this
        // lateinit field.
        songViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SongViewModel::class.java)

        observe(viewModel.referentResult) {
            when (it) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure ->
                    if (it.exception is UnrecoverableStateException) {
                        ErrorReporter.report(it.exception, it.message)
                        showError()
                    } else {
                        showError(it.message)
                    }

                is Resource.Success -> success()
            }
        }

        screenTheme = ToolbarStyle.CUSTOM

        // The song's primary and text colors tint both the toolbar and the lyrics header.
        val songColors = songViewModel.getColors(requireContext())
        toolbarManager?.setCustomToolbarColor(songColors.primaryColor, songColors.textColor)
        _selectLyricsForAnnotationView?.setHeaderColor(songColors.primaryColor, songColors.textColor)

        // Rebuilds the menu so that onPrepareMenu runs now that songViewModel is set.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view and its binding. Any later call that reads
        // selectLyricsForAnnotationView throws.
        _selectLyricsForAnnotationView = null
    }

    private fun prepareToNavigateToNextScreen() {
        shouldMoveToNextScreen = true
        viewModel.initAnnotation(viewModel.selectedLyrics, viewModel.totalOffsetFromSong)
    }

    override fun showLoading() {
        // Up navigation is disabled while a request runs; hideLoading re-enables it.
        toolbarManager?.enableUpButton(false)
        selectLyricsForAnnotationView.showLoading()
    }

    override fun hideLoading() {
        toolbarManager?.enableUpButton(true)
        selectLyricsForAnnotationView.hideLoading()
    }

    override fun showError(errorMessage: String?) {
        // Every error ends the loading state first. A null message shows nothing further.
        hideLoading()
        if (errorMessage != null) {
            snackbarManager?.makeSnackbar(errorMessage)
        }
    }

    override fun success() {
        // Built before the selection is cleared below, so it still carries the chosen lyrics and
        // pending annotation id.
        val fragment = SubmitAnnotationFragment.newInstance(viewModel.songId, viewModel.selectedLyrics, viewModel.pendingAnnotationId, shouldMoveToNextScreen)

        if (shouldMoveToNextScreen) {
            // commitAllowingStateLoss lets the removal go through even after the fragment state
            // has been saved.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        } else {
            // clear the selection, since this screen stays in place
            viewModel.selectedLyrics = ""
        }
        NavigatorManager.navigateTo(fragment)
    }

    override fun onBackPressed() {
        // Pops the activity's own back stack, not parentFragmentManager.
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun onPrepareMenu(menu: Menu) {
        // The up button is shown before the base class prepares the menu.
        toolbarManager?.showUpButton()
        super.onPrepareMenu(menu)

        toolbarManager?.showShareNextOptionMenu()

        val songColors = songViewModel.getColors(requireContext())
        // Colors the menu items, passing the text color first and then the primary color.
        selectLyricsForAnnotationView.configureMenu(menu, songColors.textColor, songColors.primaryColor)

        // the next button starts disabled until a selection is made
        selectLyricsForAnnotationView.enableNextButton(false)
    }

    companion object {

        const val SONG_ID = "SONG_ID"

        const val SELECTED_LYRICS = "SELECTED_LYRICS"

        const val TOTAL_OFFSET = "TOTAL_OFFSET"

        @JvmStatic
        @JvmOverloads
        fun newInstance(songId: Long, selectedLyrics: String? = null, totalOffset: Int = 0): SelectLyricsForAnnotationFragment {

            val selectLyricsForAnnotationFragment = SelectLyricsForAnnotationFragment()

            val bundle = Bundle()
            bundle.putLong(SONG_ID, songId)
            bundle.putString(SELECTED_LYRICS, selectedLyrics)
            bundle.putInt(TOTAL_OFFSET, totalOffset)
            selectLyricsForAnnotationFragment.arguments = bundle

            return selectLyricsForAnnotationFragment
        }
    }
}
