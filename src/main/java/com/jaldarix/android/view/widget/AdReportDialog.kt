/*
 * Builds a dialog listing report reasons from a string array resource and hands the tapped
 * reason's text to the constructor listener, or else to the target fragment when it implements the
 * callback.
 */
package com.jaldarix.android.view.widget

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jaldarix.android.R

class AdReportDialog(private val listener: OnAdReportedListener? = null) : DialogFragment() {

    interface OnAdReportedListener {
        fun onAdReported(reason: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Fails fast when the fragment has no host activity.
        val activity = activity ?: throw IllegalStateException()
        val reasons = context?.resources?.getStringArray(R.array.ad_report_reasons)
                ?: throw IllegalStateException()
        return AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(getString(R.string.add))
                .setItems(reasons) { _, which -> (listener ?: targetFragment as? OnAdReportedListener)?.onAdReported(reasons[which]) }
                .create()
    }
}
