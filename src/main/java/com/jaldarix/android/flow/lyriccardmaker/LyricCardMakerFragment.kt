/*
 * Fragment that builds a lyric card for a song. It reads a song id and optional preselected lyrics
 * from its arguments, asks the view model to fetch lyrics, and renders the loading, failure and
 * success states it observes into a LyricCardMakerView wrapper. User actions from that wrapper
 * come back through one callback object, which forwards them to the view model, opens the system
 * photo picker, or stores the rendered bitmaps before moving to the share screen. The wrapper
 * exists only between onCreateView and onDestroyView.
 */
package com.jaldarix.android.flow.lyriccardmaker

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.databinding.FragmentLyricCardMakerBinding
import com.jaldarix.android.flow.base.fragment.BaseFragmentViewModel
import com.jaldarix.android.flow.song.SongViewModel
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.navigation.BackPressHandlable
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

class LyricCardMakerFragment : BaseFragmentViewModel<LyricCardMakerViewModel>(),
    BackPressHandlable {

    private var _lyricCardView: LyricCardMakerView? = null
    /**
     * Non-null accessor over the nullable field. It throws if used outside the view lifecycle, for
     * example when a picker result arrives after onDestroyView.
     */
    private val lyricCardView get() = _lyricCardView!!
    private lateinit var songViewModel: SongViewModel

    private val viewInterface = object : LyricCardMakerView.LyricCardMakerViewInterface {
        override fun onRefresh() {
            viewModel.refresh()
        }

        // The view model is told about the attempt before the picker opens. The outcome is
        // reported later by the pickMedia callback.
        override fun onAddPhotoClicked() {
            viewModel.addPhoto()
            openGallery()
        }

        override fun onSelectedText(lyric: String) {
            // Empty selections are ignored, so an earlier choice, including one taken from the
            // arguments, is kept.
            if (lyric.isNotEmpty()) {
                viewModel.selectedLyrics = lyric
            }
        }

        // The position and both bitmaps go into the view model before navigation because the share
        // screen is created with no arguments.
        override fun onNextClicked(bitmap: Bitmap, exportableBitmap: Bitmap, position: Int) {
            viewModel.next(position)
            viewModel.lyricCardBitmap = bitmap
            viewModel.lyricCardExportableBitmap = exportableBitmap
            openNextScreen()
        }

        override fun tooManyLyricsError() {
            viewModel.errorTooManyLyrics()
        }

        override fun onError(exception: Exception) {
            viewModel.sendErrorToAnalytics(exception, "View/Adapter failed")
        }

        override fun showErrorMessage(errorMessage: String) {
            snackbarManager?.makeSnackbar(errorMessage)
        }
    }

    override var shouldShowBottomNavigation = false
    /**
     * Registered as a field initializer, since AndroidX requires registration before the fragment
     * is created. A null uri means the picker was closed without a choice.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            viewModel.addPhotoSuccess()
            lyricCardView.setImageFromGallery(uri)
        } else {
            viewModel.addPhotoError()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is the store owner, so this view model outlives the fragment and is the
        // same instance for any screen in this activity asking for the class.
        val viewModelStoreOwner = requireActivity()
        val viewModelFactory = ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        viewModel = ViewModelProvider(viewModelStoreOwner, viewModelFactory)[LyricCardMakerViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM
        val binding = FragmentLyricCardMakerBinding.inflate(inflater)
        _lyricCardView = LyricCardMakerView(binding, viewInterface)
        // The progress stays visible until the observer gets a loading, failure or success state.
        lyricCardView.showProgress()
        return lyricCardView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarManager?.showUpButton()
        val viewModelStoreOwner = requireActivity()
        val viewModelFactory = ViewModelFactoryCompat(requireActivity()).getViewModelFactory(
            realmOperations
        )
        songViewModel = ViewModelProvider(viewModelStoreOwner, viewModelFactory)[SongViewModel::class.java]
        viewModel.lyricsResult.observe { resource ->
            if (resource is Resource.ShowLoading) {
                showLoading()
            } else if (resource is Resource.HideLoading) {
                hideLoading()
            } else if (resource is Resource.Failure) {

                val failure = resource
                // An unsupported-operation failure shows the content-error label as an
                // unrecoverable error. Any other failure is reported with its message, or an empty
                // string when there is none, and shows the plain error state.
                if (failure.exception is UnsupportedOperationException) {
                    viewModel.sendErrorToAnalytics(failure.exception!!, "UnsupportedOperationException")
                    showError(getString(R.string.label_content_error))
                } else {
                    viewModel.sendErrorToAnalytics(
                        failure.exception, failure.exception?.message ?: ""
                    )
                    showError()
                }
            } else if (resource is Resource.Success) {
                success()
                viewModel.reportLoad()
                val lyricCardBody = resource.data
                lyricCardView.setImages(lyricCardBody.images)
                lyricCardView.setArtists(lyricCardBody.artists)
                lyricCardView.setLyrics(lyricCardBody.lyrics)
                // Preselected lyrics are applied only when non-empty, so an empty list leaves the
                // view's default selection untouched.
                if (lyricCardBody.preselectedLyrics.isNotEmpty()) {
                    lyricCardView.setPreselectedLyrics(lyricCardBody.preselectedLyrics)
                }
            }
        }

        val bundle = arguments
        // Without arguments no fetch starts and the progress stays up. A missing song id defaults
        // to 0 and is still fetched.
        if (bundle != null) {
            val preselectedLyrics = bundle.getString(SELECTED_LYRICS)
            if (preselectedLyrics != null && preselectedLyrics.isNotEmpty()) {
                viewModel.selectedLyrics = preselectedLyrics
            }
            val songID = bundle.getLong(LYRIC_CARD_SONG_ID, 0L)
            viewModel.fetchLyrics(songID)
        }

        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM
        val context = requireContext()
        // Song colours tint the toolbar and header. invalidateOptionsMenu makes onPrepareMenu run
        // again, and it reads the same colours to style the menu.
        val songArtColorBundle = songViewModel.getColors(context)
        toolbarManager?.setCustomToolbarColor(songArtColorBundle.primaryColor, songArtColorBundle.textColor)
        _lyricCardView?.setHeaderColor(songArtColorBundle.primaryColor)
        requireActivity().invalidateOptionsMenu()
    }

    override fun onResume() {
        lyricCardView.clearFocus()
        super.onResume()
    }

    /**
     * Clearing matters because the view model is scoped to the activity; without it, the selection
     * and bitmaps would carry over to the next card.
     */
    override fun onBackPressed() {
        viewModel.back("create_lyric_card")
        viewModel.clear()
        NavigatorManager.goBack()
    }

    override fun onDestroyView() {
        // The wrapper is torn down and dropped, so the fragment holds no view references while its
        // view is gone.
        super.onDestroyView()
        lyricCardView.onDestroy()
        _lyricCardView = null
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        val context = requireContext()
        val songArtColorBundle = songViewModel.getColors(context)
        toolbarManager?.showShareNextOptionMenu()
        lyricCardView.configureIndicator(songArtColorBundle.textColor)
        lyricCardView.configureMenu(menu, songArtColorBundle.textColor, songArtColorBundle.primaryColor)
    }

    override fun success() {
        lyricCardView.hideProgress()
    }

    /**
     * A message selects the unrecoverable error state. With null, the view shows its message-less
     * error state instead.
     */
    override fun showError(errorMessage: String?) {
        if (errorMessage != null) {
            lyricCardView.setUnrecoverableError(errorMessage)
            return
        }
        lyricCardView.setError()
    }

    override fun hideLoading() {
        lyricCardView.hideProgress()
    }

    override fun showLoading() {
        lyricCardView.showProgress()
    }

    private fun openGallery() {
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun openNextScreen() {
        NavigatorManager.navigateTo(LyricCardShareFragment.newInstance())
    }

    companion object {

        /**
         * Its value matches the extra name LyricCardMakerOpenableActivity forwards to the main
         * activity.
         */
        const val LYRIC_CARD_SONG_ID = "SONG_ID"
        private const val SELECTED_LYRICS = "SELECTED_LYRICS"

        @JvmStatic
        fun newInstance(songId: Long): LyricCardMakerFragment {
            val fragment = LyricCardMakerFragment()
            val args = Bundle()
            args.putLong(LYRIC_CARD_SONG_ID, songId)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(songId: Long, selectedLyrics: String): LyricCardMakerFragment {
            val fragment = LyricCardMakerFragment()
            val args = Bundle()
            args.putLong(LYRIC_CARD_SONG_ID, songId)
            args.putString(SELECTED_LYRICS, selectedLyrics)
            fragment.arguments = args
            return fragment
        }
    }
}
