/*
 * On any dialog click, runs the given onSuccess callback, ignoring the index.
 */
package com.jaldarix.android.view

import android.content.DialogInterface

class DisconnectDialogConfirmListener(private val onSuccess: () -> Unit): DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        onSuccess()
    }
}
