/*
 * Dialog click handler that ignores both the dialog and the clicked index.
 */
package com.jaldarix.android.view

import android.content.DialogInterface

object LogoutDialogCancelListener: DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) = Unit
}
