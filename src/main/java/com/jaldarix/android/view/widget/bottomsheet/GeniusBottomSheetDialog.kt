package com.jaldarix.android.view.widget.bottomsheet

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class GeniusBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        // Shared by all sheets so that only one is shown at a time
        private var isShowing = false
    }

    /**
     * A second show() while any sheet is alive is ignored, and the flag clears only in onDestroy.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (!isShowing) {
            isShowing = true
            super.show(manager, tag)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isShowing = false
    }
}
