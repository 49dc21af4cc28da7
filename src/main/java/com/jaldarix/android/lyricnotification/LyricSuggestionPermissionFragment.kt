/*
 * Guides the user through the two permissions the lyric suggestion banner needs and enables the
 * banner once both are held. The first step is the POST_NOTIFICATIONS runtime request, launched
 * through PermissionsFragment, whose result comes back in onPermissionResult. The second step is
 * notification listener access, which can only be granted on a system settings screen.
 * checkForNotificationAccessResult links leaving for that screen with the check in onResume on
 * return. Every path that finds both permissions granted ends in the view model's
 * verifyAndEnableLyricSuggestionBanner.
 */
package com.jaldarix.android.lyricnotification

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.view.widget.bottomsheet.BottomSheetDialogV7
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

class LyricSuggestionPermissionFragment : PermissionsFragment() {

    /**
     * The view model is scoped to the activity, so any other fragment of that activity that asks
     * ViewModelProvider the same way gets this same instance.
     */
    private lateinit var viewModel: LyricSuggestionBannerViewModel

    /** Set when the user is sent to the system notification access settings, so onResume checks the result
     * on return
     */
    private var checkForNotificationAccessResult: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactoryCompat(requireActivity()).getViewModelFactory())[LyricSuggestionBannerViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The steps run in order: POST_NOTIFICATIONS first, then listener access, and only with
        // both is the banner enabled. isPostNotificationsPermissionGranted returns true below API
        // 33, so this first branch is only reached on API 33 and up.
        if (!viewModel.isPostNotificationsPermissionGranted(requireContext())) {
            // android pre-tiramisu doesn't need the POST_NOTIFICATIONS permission, on android 13+ (API 33) we request that one first
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                setPostNotificationPermissionPopup()
            }
        } else if (!viewModel.hasReadNotificationAccess(requireContext())) {
            // check if we have the read notifications permission
            setReadNotificationPermissionPopup()
        } else {
            viewModel.verifyAndEnableLyricSuggestionBanner(requireContext())
        }

    }

    override fun onResume() {
        super.onResume()
        // This fragment's lifecycle includes the jump to the system permissions page and back
        if (checkForNotificationAccessResult) {
            if (viewModel.hasReadNotificationAccess(requireContext())) {
                // we have the read notifications permission: behavior matches the callback for requesting the POST_NOTIFICATIONS permission
                //   and the same button click on the android pre-tiramisu
                checkForNotificationAccessResult = false
                viewModel.verifyAndEnableLyricSuggestionBanner(requireContext())
            } else {
                // Without access the flag stays true, so every later resume checks again. The
                // snackbar reopens the listener settings, or the general settings page when no
                // activity resolves that intent.
                val path = getIntentForNotificationAccess()
                snackbarManager?.let { snackbarManager ->
                    snackbarManager.makeSnackbar(
                        R.string.notification_settings_missing,
                        R.string.go,
                        actionOnClickListener = {
                            if (isAdded) {
                                // isAdded guards against a click that arrives after the fragment
                                // has been detached, when requireContext and startActivity would
                                // throw.
                                if (isCallable(requireContext(), path)) {
                                    startActivity(path)
                                } else {
                                    startActivity(Intent(Settings.ACTION_SETTINGS))
                                }

                            }
                        },
                        0
                    )
                }
            }
        }
    }

    private fun setReadNotificationPermissionPopup() {
        val bottomSheetDialog = BottomSheetDialogV7()

        bottomSheetDialog.configure(
            title = getString(R.string.pref_enable_music_permission_title),
            message = getString(R.string.pref_enable_music_permission_summary),
            primaryButton = getString(R.string.ok),
            secondaryButton = getString(R.string.not_now),
            primaryButtonListener = {
                bottomSheetDialog.dismiss()
                openSystemNotificationSettings()
                checkForNotificationAccessResult = true
            },
            secondaryButtonListener = {
                viewModel.disableLyricSuggestionBanner()
                bottomSheetDialog.dismiss()
            }
        )
        // The dialog is not cancelable, so it closes only through one of its two buttons and the
        // user's choice is always acted on.
        bottomSheetDialog.isCancelable = false
        bottomSheetDialog.show(parentFragmentManager, getString(R.string.pref_enable_music_permission_title))
    }

    /**
     * A grant moves on to the listener access step, or skips it when access already exists. A
     * denial leads to the app's notification settings instead.
     */
    override fun onPermissionResult(isGranted:Boolean) {
        if (isGranted) {
            if (viewModel.hasReadNotificationAccess(requireContext())) {
                viewModel.verifyAndEnableLyricSuggestionBanner(requireContext())
            } else {
                setReadNotificationPermissionPopup()
            }
        } else {
            showNoNotificationSnackbar()
        }
    }

    private fun showNoNotificationSnackbar() {
        // This opens this app's own notification settings page, where a denied notification
        // permission can be turned on.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
        }

        snackbarManager?.let { snackbarManager ->
            snackbarManager.makeSnackbar(
                R.string.lyric_suggestion_notifications_permission_denied,
                R.string.go,
                actionOnClickListener = {
                    if (isAdded) {
                        startActivity(intent)
                    }
                }
            )
        }
    }

    /*
     * It generates intent to android notification settings
     */
    private fun getIntentForNotificationAccess(): Intent {
        val packageName = requireActivity().packageName!!
        return getIntentForNotificationAccess(packageName, LyricsSuggestionService::class.java.name)
    }

    private fun getIntentForNotificationAccess(packageName: String, notificationAccessServiceClassName: String): Intent {
        val action = Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS
        // A flattened component name, e.g.
        // "<package>/com.jaldarix.android.lyricnotification.LyricsSuggestionService". It is passed
        // both as a top-level extra and inside the show_fragment_args bundle.
        val flattenedComponentName = packageName + "/" + notificationAccessServiceClassName
        return Intent(action).apply {
            putExtra(":settings:fragment_args_key", flattenedComponentName)
            putExtra(":settings:show_fragment_args", Bundle().apply {
                putString(":settings:fragment_args_key", flattenedComponentName)
            })
            addCategory(Intent.CATEGORY_DEFAULT)
            // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    internal fun openSystemNotificationSettings() {
        // This is set before leaving the app, so the view model records that the user was sent to
        // grant listener access.
        viewModel.readyToListenPermission = true
        val intent = getIntentForNotificationAccess()
        // Checking first avoids the ActivityNotFoundException that startActivity throws when no
        // activity handles the intent; the fallback snackbar offers the general settings page
        // instead.
        if (isCallable(requireContext(), intent)) {
            startActivity(intent)
        } else {
            snackbarManager?.let { snackbarManager ->
                snackbarManager.makeSnackbar(
                    R.string.notification_settings_missing,
                    R.string.go,
                    actionOnClickListener = {
                        if (isAdded) {
                            startActivity(Intent(Settings.ACTION_SETTINGS))
                        }
                    },
                    0
                )
            }
        }
    }

    private fun isCallable(context: Context, intent: Intent): Boolean {
        // MATCH_DEFAULT_ONLY limits the results to activities that accept CATEGORY_DEFAULT, which
        // are the ones startActivity can launch; an empty list means the intent has no target.
        val list = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.size > 0
    }

    companion object {
        @JvmStatic
        fun newInstance(): LyricSuggestionPermissionFragment {
            return LyricSuggestionPermissionFragment()
        }
    }
}
