/*
 * Runs the screen where a user writes an annotation for a lyrics selection. It takes a
 * SubmitAnnotationViewModel and a SongViewModel from the activity, hands widget work to
 * SubmitAnnotationView, and reacts to the view model's annotationResult. Arguments from
 * newInstance are copied into the view model in onViewCreated, after the result observer is
 * registered. Save clicks come back through viewInterface and call submitAnnotation. Success
 * returns to the song and offers a snackbar that opens the new referent. Back press first deletes
 * the pending annotation and only then navigates.
 */
package com.jaldarix.android.flow.annotationcreate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.ads.MediaSignalUnit
import com.jaldarix.android.core.exceptions.UnrecoverableStateException
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.databinding.FragmentSubmitAnnotationBinding
import com.jaldarix.android.flow.base.activity.BaseActivity
import com.jaldarix.android.flow.base.fragment.BaseFragmentViewModel
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.song.SongViewModel
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.navigation.BackPressHandlable
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

class SubmitAnnotationFragment : BaseFragmentViewModel<SubmitAnnotationViewModel>(),
    BackPressHandlable {

    companion object {
        const val SONG_ID = "SONG_ID"
        const val SELECTED_LYRICS = "SELECTED_LYRICS"
        const val ANNOTATION_ID = "ANNOTATION_ID"
        const val FROM_SONG = "FROM_SONG"

        /**
         * Packs the four values under the companion keys; onViewCreated reads them back with the
         * same keys.
         */
        @JvmStatic
        fun newInstance(songId: Long, selection: String, annotationId: Long, fromSong: Boolean) =
            SubmitAnnotationFragment().apply {
                arguments = Bundle().apply {
                    putLong(SONG_ID, songId)
                    putString(SELECTED_LYRICS, selection)
                    putLong(ANNOTATION_ID, annotationId)
                    putBoolean(FROM_SONG, fromSong)
                }
            }
    }

    private var _submitAnnotationView: SubmitAnnotationView? = null
    private var isFromSong: Boolean = false
    override var shouldShowBottomNavigation = false
    private lateinit var songViewModel: SongViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModelFactory = ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        // The view model comes from the activity's store, so it can outlive this fragment;
        // per-draft fields such as songId and isPending are therefore overwritten on every
        // onViewCreated.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SubmitAnnotationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM
        val binding = FragmentSubmitAnnotationBinding.inflate(inflater)
        // viewInterface is a property initializer, so it is already set when the fragment is
        // constructed, before this runs.
        _submitAnnotationView = SubmitAnnotationView(binding, viewInterface)
        return _submitAnnotationView!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModelFactory = ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations)
        // This comes from the same activity store, so it returns the SongViewModel instance other
        // fragments of this activity get; it supplies the header colors below.
        songViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SongViewModel::class.java)

        viewModel.reportShowCreateAnnotationView()

        // Maps each Resource state to a screen state; failures split three ways depending on the
        // exception type and the message.
        viewModel.annotationResult.observe(Observer {
            when (it) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure ->
                    if (it.exception is UnrecoverableStateException) {
                        ErrorReporter.report(it.exception!!, it.message)
                        showError()
                    } else if (it.message == "ANNOTATION_DELETE_ERROR") {
                        hideLoading()
                        makeSnackbar(getString(R.string.server_error))
                    } else {
                        showError(it.message)
                    }
                is Resource.Success -> {
                    (activity as MainActivity).showNavView(true)
                    mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.showBanner())
                    // The snackbar's action uses `it`, the Success resource captured from the
                    // observer, to open the referent with the created id; the click argument is
                    // ignored.
                    NavigatorManager.popToSong(viewModel.songId, false)
                    snackbarManager?.makeSnackbar(
                        getString(R.string.annotation_created),
                        getString(R.string.open),
                        { _ ->
                            NavigatorManager.navigateTo(
                                NavigatorManager.getRouteBuilder().referentWithId(it.data.id)
                            )
                        })
                    hideLoading()
                }
            }
        })

        arguments?.let {
            viewModel.songId = it.getLong(SONG_ID)
            viewModel.annotationId = it.getLong(ANNOTATION_ID)
            // A new draft is pending until it is saved, even after an earlier one was.
            viewModel.isPending = true
            val selectedLyrics = it.getString(SELECTED_LYRICS)
            // A null or empty selection leaves the title unset and keeps whatever selectedLyrics
            // the shared view model already holds.
            if (!selectedLyrics.isNullOrEmpty()) {
                viewModel.selectedLyrics = selectedLyrics
                _submitAnnotationView?.setTitle(selectedLyrics)
            }

            // FROM_SONG defaults to false, so a missing flag sends back press through goBack
            // rather than popToSong.
            isFromSong = it.getBoolean(FROM_SONG, false)
        }

        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM

        // color the toolbar and the header with the song's colors
        val colors = songViewModel.getColors(requireContext())
        toolbarManager?.setCustomToolbarColor(colors.primaryColor, colors.textColor)
        _submitAnnotationView?.setHeaderColor(colors.primaryColor, colors.textColor)

        // Asks the activity to rebuild its options menu for this screen.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onResume() {
        toolbarManager?.showUpButton()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view wrapper so the binding is not kept after the view is gone; the `?.` calls
        // in the state methods then do nothing.
        _submitAnnotationView = null
    }

    override fun showLoading() {
        _submitAnnotationView?.showLoading()
    }

    override fun hideLoading() {
        _submitAnnotationView?.hideLoading()
    }

    override fun showError(errorMessage: String?) {
        _submitAnnotationView?.showError(errorMessage)
    }

    override fun success() {
        _submitAnnotationView?.success()
    }

    private val viewInterface = object : SubmitAnnotationView.SubmitAnnotationViewInterface {
        override fun onSaveClicked() {
            // The text is null only when the view has been destroyed; blank text never reaches
            // here because the save button is disabled while the body is blank.
            val annotation = _submitAnnotationView?.getAnnotationText()
            (activity as? BaseActivity)?.hideSoftKeyboard()
            if (annotation != null) {
                viewModel.submitAnnotation(annotation)
            }
        }

        override fun onErrorClicked() {
            onBackPressed()
        }
    }

    /**
     * The spinner stays up until deletePendingAnnotation calls back. The callback can arrive after
     * the fragment is detached, hence the isAdded check. Example: with isFromSong true, when
     * popToSong returns false (the song is not on the stack), a fresh song route is opened
     * instead.
     */
    override fun onBackPressed() {
        showLoading()
        viewModel.deletePendingAnnotation {
            if (!isAdded) { return@deletePendingAnnotation }

            if (isFromSong) {
                if (!NavigatorManager.popToSong(viewModel.songId, false)) {
                    // fall back if popping to song fails
                    NavigatorManager.navigateTo(
                        NavigatorManager.getRouteBuilder().songWithId(
                            viewModel.songId
                        )
                    )
                }
            } else {
                NavigatorManager.goBack()
            }
        }
    }
}
