/*
 * Lets the user write an annotation on a lyric selection and submit it through an activity-scoped
 * SubmitAnnotationViewModel. newInstance packs the song id, annotation id, selection and from-song
 * flag into the arguments. onViewCreated passes these to the view model and observes
 * annotationResult, turning each loading, failure or success state into view updates and
 * navigation. Back navigation first asks the view model to delete the pending annotation and only
 * unwinds the back stack in its callback. The binding wrapper exists only between onCreateView and
 * onDestroyView.
 */
package com.jaldarix.android.flow.annotation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.ads.MediaSignalUnit
import com.jaldarix.android.databinding.FragmentSubmitAnnotationBinding
import com.jaldarix.android.flow.annotation.exception.UnrecoverableStateException
import com.jaldarix.android.flow.base.activity.BaseActivity
import com.jaldarix.android.flow.base.fragment.BaseFragmentViewModel
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.song.SongFragment
import com.jaldarix.android.flow.song.SongViewModel
import com.jaldarix.android.manager.NavigatorManager
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.view.navigation.BackPressHandlable
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

class SubmitAnnotationFragment : BaseFragmentViewModel<SubmitAnnotationViewModel>(), BackPressHandlable {

    private var _submitAnnotationView: SubmitAnnotationView? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    private val submitAnnotationView get() = _submitAnnotationView!!

    private lateinit var songViewModel: SongViewModel

    private var isFromSong: Boolean = false

    override var shouldShowBottomNavigation = false

    /**
     * Handed to the view as its click callbacks; tapping the error state takes the same path as a
     * back press, including deleting the pending annotation.
     */
    private val viewInterface = object : SubmitAnnotationView.SubmitAnnotationViewInterface {
        override fun onSaveClicked() {
            val annotationText = submitAnnotationView.getAnnotationText()
            (activity as? BaseActivity)?.hideSoftKeyboard()
            viewModel.submitAnnotation(annotationText)
        }

        override fun onErrorClicked() {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so values set on it outlive this fragment and are shared with
        // other fragments that request it the same way.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactoryCompat(requireActivity()).getViewModelFactory())[SubmitAnnotationViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM
        _submitAnnotationView = SubmitAnnotationView(FragmentSubmitAnnotationBinding.inflate(inflater), viewInterface)
        return submitAnnotationView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before getColors is called further down in this method.
        songViewModel = ViewModelProvider(requireActivity(), ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations))[SongViewModel::class.java]

        viewModel.reportShowCreateAnnotationView()

        observe(viewModel.annotationResult) { resource ->
            when (resource) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure -> {
                    when {
                        // Unrecoverable failures are reported and shown through showError with its
                        // default argument instead of the failure message.
                        resource.exception is UnrecoverableStateException -> {
                            ErrorReporter.report(resource.exception, resource.message)
                            showError()
                        }
                        // A failed delete is recognised only by this exact message; it shows a
                        // snackbar and does not replace the form with the error view.
                        resource.message == "ANNOTATION_DELETE_ERROR" -> {
                            hideLoading()
                            val errorText = getString(R.string.server_error)
                            makeSnackbar(errorText)
                        }
                        else -> {
                            showError(resource.message)
                        }
                    }
                }
                is Resource.Success -> {
                    (activity as MainActivity).showNavView(true)
                    mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.showBanner())
                    // The count is read once and one pop is requested per entry, so with 3 entries
                    // popBackStack is called 3 times.
                    val numberOfEntries = requireActivity().supportFragmentManager.backStackEntryCount
                    for (i in 0 until numberOfEntries) {
                        requireActivity().supportFragmentManager.popBackStack()
                    }

                    // The snackbar action opens the referent using the id returned in the
                    // successful result.
                    snackbarManager?.makeSnackbar(getString(R.string.annotation_created), getString(R.string.open), {
                        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.referentWithId(resource.data.id), true)
                    })

                    NavigatorManager.navigateTo(NavigatorManager.routeBuilder.songWithId(SongFragment.SONG_ID), true)
                    hideLoading()
                }
            }
        }

        // getLong returns 0 for a missing key, so absent ids reach the view model as 0; null
        // arguments skip every setter here.
        arguments?.let { bundle ->
            val songId = bundle.getLong(SONG_ID)
            viewModel.setSongId(songId)

            val annotationId = bundle.getLong(ANNOTATION_ID)
            viewModel.setAnnotationId(annotationId)

            val annotatedSelection = bundle.getString(SELECTED_LYRICS)

            // A null or empty selection leaves both the stored lyrics and the view title
            // unchanged.
            if (annotatedSelection?.isNotEmpty() == true) {
                viewModel.setSelectedLyrics(annotatedSelection)
                submitAnnotationView.setTitle(annotatedSelection)
            }

            isFromSong = bundle.getBoolean(FROM_SONG, false)
        }

        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM
        // Colours come from the song view model and are applied to both the toolbar and the
        // header.
        val artColor = songViewModel.getColors(requireContext())

        toolbarManager?.setCustomToolbarColor(artColor.primaryColor, artColor.textColor)

        // Goes through the nullable field, so this step is skipped if the view has already been
        // cleared.
        _submitAnnotationView?.setHeaderColor(artColor.primaryColor, artColor.textColor)
        requireActivity().invalidateOptionsMenu()
    }

    override fun onResume() {
        // The up button is requested before the base class resumes.
        toolbarManager?.showUpButton()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here keeps the fragment from holding the destroyed view's
        // binding.
        _submitAnnotationView = null
    }

    override fun showLoading() {
        submitAnnotationView.showLoading()
    }

    override fun hideLoading() {
        submitAnnotationView.hideLoading()
    }

    override fun showError(errorMessage: String?) {
        submitAnnotationView.showError(errorMessage)
    }

    override fun success() {
        submitAnnotationView.success()
    }

    /**
     * Loading stays visible until the delete callback runs; that callback never calls hideLoading,
     * so the screen relies on navigating away.
     */
    override fun onBackPressed() {
        showLoading()
        viewModel.deletePendingAnnotation {
            // Back-stack calls can throw IllegalStateException when the fragment manager is in an
            // unexpected state; the catch reports it and falls back to the main page.
            try {
                if (isFromSong) { // if we navigated from SongFragment, return to SongFragment
                    val numberOfEntries = requireActivity().supportFragmentManager.backStackEntryCount
                    for (i in 0 until numberOfEntries) {
                        requireActivity().supportFragmentManager.popBackStack()
                    }

                    NavigatorManager.navigateTo(NavigatorManager.routeBuilder.songWithId(SongFragment.SONG_ID), true)
                } else {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            } catch (e: IllegalStateException) {
                ErrorReporter.report(e)
                // Prevent crashes from backstack exceptions when the back stack is in an unexpected state
                (activity as? MainActivity)?.returnToMainPage()
            }
        }
    }

    companion object {

        /**
         * Argument keys used by newInstance when writing the bundle and by onViewCreated when
         * reading it.
         */
        @JvmField
        val SONG_ID = "SONG_ID"
        @JvmField
        val SELECTED_LYRICS = "SELECTED_LYRICS"
        @JvmField
        val ANNOTATION_ID = "ANNOTATION_ID"
        @JvmField
        val FROM_SONG = "FROM_SONG"

        @JvmStatic
        fun newInstance(songId: Long, selection: String, annotationId: Long, fromSong: Boolean): SubmitAnnotationFragment {
            return SubmitAnnotationFragment().apply {
                arguments = bundleOf(
                    SONG_ID to songId,
                    SELECTED_LYRICS to selection,
                    ANNOTATION_ID to annotationId,
                    FROM_SONG to fromSong
                )
            }
        }
    }
}
