/*
 * Receives positive and negative button clicks from dialogs, each identified by the dialog's tag
 * string.
 */
package com.jaldarix.android.view

interface DialogListener {
    fun onDialogPositiveClick(dialogTag: String)
    fun onDialogNegativeClick(dialogTag: String)
}
