package com.jaldarix.android.flow.crowdin

import android.view.View
import android.widget.AdapterView
import com.jaldarix.android.reporting.ErrorReporter

class OnItemSelectedListener(private val spinnerItemListener: SpinnerItemListener) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        try {
            // Keeps the text before the first space, the locale of entries like "en-US English (United
            // States)"; the first entry, the stored code alone, is kept whole.
            val item = parent.getItemAtPosition(pos)
                .toString().substringBefore(' ')
            spinnerItemListener.onSpinnerItemSelected(item)
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Not in use
    }

    interface SpinnerItemListener {
        fun onSpinnerItemSelected(item: String)
    }
}
