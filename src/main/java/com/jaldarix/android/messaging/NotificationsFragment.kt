/*
 * Fragment that asks for the post-notifications permission on Android 13 and later when the view
 * model reports it missing. The view model comes from the activity's scope in onCreate, so it
 * exists before onViewCreated and onPermissionResult use it. A grant enables notifications, and a
 * denial shows a snackbar whose action opens the app's notification settings.
 */
package com.jaldarix.android.messaging

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.lyricnotification.PermissionsFragment
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

class NotificationsFragment : PermissionsFragment() {
  companion object {
    @JvmStatic fun newInstance(): NotificationsFragment {
      return NotificationsFragment()
    }
  }

  private lateinit var viewModel: NotificationsViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Scoping to the activity makes fragments of the same activity share one
    // NotificationsViewModel instance.
    viewModel = ViewModelProvider(
      requireActivity(),
      (ViewModelFactoryCompat(requireActivity()).getViewModelFactory())
    ).get(NotificationsViewModel::class.java)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Before TIRAMISU no popup is shown, even when the permission is reported missing.
    if (!viewModel.isPostNotificationsPermissionGranted(requireContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      setPostNotificationPermissionPopup()
    }
  }

  override fun onPermissionResult(isGranted: Boolean) {
    if (isGranted) {
      viewModel.enableNotifications(requireContext())
    } else {
      val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
      intent.putExtra("android.provider.extra.APP_PACKAGE", requireActivity().packageName)
      snackbarManager?.makeSnackbar(R.string.notifications_permission_denied, R.string.go, {
        // The snackbar action can run after the fragment is detached, when startActivity would
        // throw, so it is skipped then.
        if (isAdded) {
          startActivity(intent)
        }
      })
    }
  }
}
