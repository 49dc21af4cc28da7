/*
 * Snackbar content showing only the generic error message from resources, with both other
 * arguments null.
 */
package com.jaldarix.android.view.composables.mymusic

import android.content.Context
import com.jaldarix.android.R
import com.jaldarix.android.view.composables.common.SnackbarContent

class FailureSnackbar(context: Context) :
    SnackbarContent(context.getString(R.string.generic_error), null, null)
