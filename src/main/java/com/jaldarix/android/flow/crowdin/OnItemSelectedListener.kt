package com.jaldarix.android.flow.crowdin

import android.view.View
import android.widget.AdapterView
import com.jaldarix.android.reporting.ErrorReporter

class OnItemSelectedListener(private val spinnerItemListener: SpinnerItemListener) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        try {
            // Keeps the first five characters, the locale of entries like "en-US English (United
            // States)"; shorter items throw and the catch reports them.
            val item = parent.getItemAtPosition(pos)
                .toString().subSequence(0, 5).toString()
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
