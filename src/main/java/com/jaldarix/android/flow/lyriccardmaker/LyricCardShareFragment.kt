/*
 * Shows the finished lyric card on a colored screen and lets the user save it to the public
 * Pictures folder, share it through a bottom sheet, or go back to the song. LyricCardShareView
 * owns the layout and reports button taps through viewInterface. This fragment turns those taps
 * into calls on an activity-scoped LyricCardMakerViewModel, which holds the bitmaps and the
 * isSaved and isShared flags that decide whether Done asks for confirmation. Saving goes through
 * requestPermissionsOrSaveImage, which asks for storage permission only below Android 11;
 * saveImage then writes a JPEG and has the media scanner index it. Sharing writes a private copy
 * and exposes it through a FileProvider URI.
 */
package com.jaldarix.android.flow.lyriccardmaker

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.ads.MediaSignalUnit
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.databinding.FragmentLyricCardShareBinding
import com.jaldarix.android.flow.base.activity.BaseActivity
import com.jaldarix.android.flow.base.fragment.BaseFragmentViewModel
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.song.SongFragment
import com.jaldarix.android.flow.song.SongViewModel
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.navigation.BackPressHandlable
import com.jaldarix.android.view.widget.bottomsheet.BottomSheetDialogV7
import com.jaldarix.android.view.widget.bottomsheet.ShareBottomSheetDialogFragment
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LyricCardShareFragment : BaseFragmentViewModel<LyricCardMakerViewModel>(), BackPressHandlable {

    companion object {
        const val INSTAGRAM_PACKAGE: String = "com.instagram.android"
        const val TWITTER_PACKAGE: String = "com.twitter.android"
        const val FACEBOOK_PACKAGE: String = "com.facebook.katana"
        const val WHATSAPP_PACKAGE: String = "com.whatsapp"
        const val INTENT_IMAGE_TYPE = "image/*"

        @JvmStatic
        fun newInstance(): LyricCardShareFragment = LyricCardShareFragment()
    }

    /**
     * Holds the view wrapper only between onCreateView and onDestroyView; the getter below throws
     * outside that window.
     */
    private var _fragmentSongLyricCardShareBinding: LyricCardShareView? = null
    private val fragmentSongLyricCardShareBinding
        get() = checkNotNull(_fragmentSongLyricCardShareBinding)
    override var shouldShowBottomNavigation: Boolean = false
    private lateinit var songViewModel: SongViewModel

    /**
     * Registered while the fragment is being constructed, because the Activity Result API needs
     * registration before the fragment is created. A grant goes straight into saveImage; a denial
     * only shows a snackbar.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                saveImage()
            } else {
                (activity as BaseActivity).showNoMediaAccessSnackbar()
            }
        }

    /**
     * Receives the three button taps from LyricCardShareView; save and share do nothing while the
     * view model has no exportable bitmap.
     */
    private val viewInterface = object : LyricCardShareView.LyricCardShareViewInterface {
        override fun onSaveToGalleryClicked() {
            if (viewModel.lyricCardExportableBitmap != null) {
                // Runs before the permission outcome is known, so it is called even when saving
                // later ends in the no-access snackbar.
                viewModel.saveToGallery()
                requestPermissionsOrSaveImage()
            }
        }

        override fun onShareClicked() {
            val exportableBitmap = viewModel.lyricCardExportableBitmap
            if (exportableBitmap != null) {
                share(exportableBitmap)
            }
        }

        override fun onDoneClicked() {
            // Leaving is direct once the card has been saved or shared at least once. Otherwise a
            // bottom sheet asks for confirmation, and only its positive button calls done and
            // navigates back.
            if (viewModel.isSaved || viewModel.isShared) {
                viewModel.done()
                backToSong()
            } else {
                val bottomSheetDialog = BottomSheetDialogV7()
                val title = ""
                val bottomText = getString(R.string.leave_without_saving)
                val positiveLabel = getString(R.string.leave)
                val negativeLabel = getString(R.string.cancel)
                bottomSheetDialog.configure(
                    title,
                    bottomText,
                    positiveLabel, negativeLabel,
                    {
                        viewModel.done()
                        backToSong()
                        bottomSheetDialog.dismiss()
                    },
                    {
                        bottomSheetDialog.dismiss()
                    }
                )
                bottomSheetDialog.show(parentFragmentManager, "LYRIC_CARD_SHARE")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than the fragment, so this screen gets the same
        // LyricCardMakerViewModel instance, with its bitmaps and flags, that other fragments of
        // the activity get from the same provider call.
        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        )[LyricCardMakerViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM

        val binding = FragmentLyricCardShareBinding.inflate(inflater)
        _fragmentSongLyricCardShareBinding = LyricCardShareView(
            binding,
            viewInterface,
        )
        return fragmentSongLyricCardShareBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the same activity store; supplies the colors used below for the toolbar,
        // background and buttons.
        songViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations)
        )[SongViewModel::class.java]

        val lyricCardBitmap = viewModel.lyricCardBitmap
        // Without a bitmap there is nothing to show, so the navigation bar and banner are
        // restored, a generic error is shown and the app returns to its main page.
        if (lyricCardBitmap != null ) {
            fragmentSongLyricCardShareBinding.setImage(lyricCardBitmap)
        } else {
            (activity as MainActivity).showNavView(true)
            mediaSignalViewModel?.sendSignal(MediaSignalUnit.showBanner())
            snackbarManager?.makeSnackbar(getString(R.string.generic_error))
            (activity as MainActivity).returnToMainPage()
        }

        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM
        val colors = songViewModel.getColors(requireContext())
        toolbarManager?.setCustomToolbarColor(colors.primaryColor, colors.textColor)
        fragmentSongLyricCardShareBinding.setColors(colors.primaryColor, colors.secondaryColor, colors.textColor)
        // Makes the activity rebuild its options menu after the toolbar has been restyled.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onResume() {
        toolbarManager?.showUpButton()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is no longer reachable from the
        // fragment.
        _fragmentSongLyricCardShareBinding = null
    }

    override fun onBackPressed() {
        // Clears both flags so a later visit treats the card as neither saved nor shared until the
        // user acts again.
        viewModel.isSaved = false
        viewModel.isShared = false
        viewModel.back("share_lyric_card")
        NavigatorManager.goBack()
        fragmentSongLyricCardShareBinding.showMenu(true)
    }
    override fun success() {}
    override fun showLoading() {}
    override fun showError(errorMessage: String?) {}
    override fun hideLoading() {}

    /**
     * From Android 11 (VERSION_CODES.R) the image is written without asking for
     * WRITE_EXTERNAL_STORAGE. Below that, it saves if permission is granted, shows the no-access
     * snackbar if a rationale is due, and otherwise launches the request, whose result comes back
     * through requestPermissionLauncher.
     */
    private fun requestPermissionsOrSaveImage() {
        val activity = activity as BaseActivity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            saveImage()
        } else if (activity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            saveImage()
        } else if (activity.shouldShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            activity.showNoMediaAccessSnackbar()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun saveImage() {
        // The name carries the local time to the second, so two saves in the same second get the
        // same name and FileOutputStream replaces the earlier file.
        val fileName = "genius_lyric_card_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            Date()
        ) + ".jpg"

        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            getString(R.string.app_name)
        )

        // A folder that cannot be created shows up as an exception from FileOutputStream, which
        // the catch below handles.
        if (!directory.exists()) {
            directory.mkdirs()
        }

        val file = File(directory, fileName)
        val bitmap = viewModel.lyricCardExportableBitmap

        bitmap?.let {
            try {
                val outputStream = FileOutputStream(file)
                // Quality 100 is the top of the 0 to 100 JPEG quality range.
                it.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
                outputStream.close()

                // The scan callback may run off the main thread, so the flag is set there and the
                // snackbar is posted to the UI thread. isAdded is checked because getString needs
                // an attached fragment by the time the scan finishes.
                MediaScannerConnection.scanFile(
                    requireContext(),
                    arrayOf(file.absolutePath),
                    null
                ) { _, _ ->
                    viewModel.isSaved = true
                    activity?.runOnUiThread {
                        if (!isAdded) return@runOnUiThread
                        snackbarManager?.makeSnackbar(
                            getString(R.string.lyric_card_saved),
                            getString(R.string.open_gallery),
                            {
                                activity?.let {
                                    viewModel.openGallery()
                                    // Opens any app that can view images rather than the saved
                                    // file itself; FLAG_ACTIVITY_NEW_TASK starts it in its own
                                    // task.
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.type = INTENT_IMAGE_TYPE
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                }
                            }
                        )
                    }
                }
            } catch (exception: Exception) {
                // Failures go to the error reporter and to analytics along with the target folder
                // path; the user sees no message.
                ErrorReporter.report(exception)
                viewModel.sendErrorToAnalytics(exception, "Lyric Card save/sharing failed. File path: ${directory.absolutePath}")
            }
        }
    }

    private fun share(bitmap: Bitmap) {
        // Uses a fixed name in the app's private files directory, so each share overwrites the
        // previous card. Other apps can reach the file only through the FileProvider URI for this
        // authority.
        val file = File(requireActivity().filesDir, "genius_lyric_card.jpg")
        val outputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.flush()
        outputStream.close()

        val fileUri = FileProvider.getUriForFile(requireContext(), "com.jaldarix.android.provider", file)
        // The URI is stored on the shared view model rather than passed to the bottom sheet
        // directly.
        viewModel.imageUri = fileUri

        // The sheet's save option goes through the same permission path as the Save button.
        val listener = object : ShareBottomSheetListener {
            override fun onSaveImageOptionSelected() {
                requestPermissionsOrSaveImage()
            }
        }

        val shareBottomSheetDialogFragment = ShareBottomSheetDialogFragment()
        shareBottomSheetDialogFragment.setListener(listener)
        shareBottomSheetDialogFragment.show(parentFragmentManager, "ShareBottomSheetDialogFragment")
    }

    /**
     * Lets the share bottom sheet call back into this fragment when its save option is chosen.
     */
    interface ShareBottomSheetListener {
        fun onSaveImageOptionSelected()
    }

    private fun backToSong() {
        // Returns to the song already in the back stack when popToSong reports success; otherwise
        // opens a new song screen for the same id.
        if (!NavigatorManager.popToSong(SongFragment.SONG_ID, false)) {
            NavigatorManager.navigateTo(NavigatorManager.routeBuilder.songWithId(SongFragment.SONG_ID))
        }
    }
}
