/*
 * Shows a notifications bottom sheet with two actions: close it, or open the system notification
 * settings for this app and then close it. Creating the view saves a shown flag in Prefs and
 * reports an analytics event. The binding is held between onCreateView and onDestroyView. Showing
 * goes through the parent's one-sheet-at-a-time guard.
 */
package com.jaldarix.android.view.widget.bottomsheet

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.jaldarix.android.R
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.databinding.LayoutBottomSheetNotificationsBinding

class NewNotificationsBottomSheet : GeniusBottomSheetDialog() {

    companion object {
        const val TAG = "NewNotificationsBottomSheet"
    }

    private var binding: LayoutBottomSheetNotificationsBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.4f)
        // Only the background is made transparent here; unlike BottomSheetDialogV7, the sheet's
        // behavior state is left unchanged.
        dialog.setOnShowListener { _ ->
            val layout = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            layout.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBottomSheetNotificationsBinding.bind(
            inflater.inflate(R.layout.layout_bottom_sheet_notifications, container)
        )

        // This runs on every view creation, not on a click, so a recreated view saves the flag and
        // reports the event again.
        Prefs.setNewNotificationDialogShown(true)
        AnalyticsHandler.reportNewNotificationBottomSheetShown()

        binding?.newNotificationsLayout?.ok?.setOnClickListener {
            this.dismiss()
        }
        binding?.newNotificationsLayout?.manageNotifications?.setOnClickListener {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            // EXTRA_APP_PACKAGE picks which app's settings page opens, here the host activity's
            // own package. requireActivity() throws if the fragment is not attached.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
            startActivity(intent)
            this.dismiss()
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the old view
        // objects.
        binding = null
    }
}
