/*
 * On any dialog click, shows a short success toast through the fragment's activity, then calls
 * SearchHistoryDataProvider.removeAllFromSearchHistory; the clicked index is ignored, and the
 * toast appears before the removal call runs.
 */
package com.jaldarix.android.view

import android.content.DialogInterface
import android.widget.Toast
import com.jaldarix.android.R
import com.jaldarix.android.persistence.SearchHistoryDataProvider

class ClearSearchHistoryConfirmListener(private val fragment: SettingsFragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        Toast.makeText(
                fragment.activity,
                fragment.getString(R.string.clear_search_success),
                Toast.LENGTH_SHORT).show()
        SearchHistoryDataProvider.removeAllFromSearchHistory()
    }
}
