/*
 * Shows a spinner-only date picker dialog that opens on today, blocks future dates, and reports
 * the pick to the given listener or else to the target fragment.
 */
package com.jaldarix.android.view.widget

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.jaldarix.android.R
import java.util.Calendar

class DatePickerDialogCustom(private val listener: DatePickerDialog.OnDateSetListener? = null) : DialogFragment() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val today = Calendar.getInstance()
    val year = today.get(Calendar.YEAR)
    val month = today.get(Calendar.MONTH)
    val day = today.get(Calendar.DAY_OF_MONTH)
    // With neither a listener nor an implementing target fragment, the as? cast gives null and the
    // pick goes unreported.
    val dialog = DatePickerDialog(requireActivity(), R.style.SpinnerDatePickerStyle, listener ?: targetFragment as? DatePickerDialog.OnDateSetListener, year, month, day)
    dialog.datePicker.setSpinnersShown(true)
    dialog.datePicker.setCalendarViewShown(false)
    // Today stays selectable, but later days don't.
    dialog.datePicker.maxDate = System.currentTimeMillis() - 1000

    // Buttons exist only once the dialog is shown, hence the show listener.
    dialog.setOnShowListener { dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK) }
    return dialog
  }

  companion object {
    const val TAG = "DatePickerDialogCustom"
  }
}
