/*
 * Pairs a string resource, a drawable resource and a click action for one bottom-sheet entry.
 */
package com.jaldarix.android.view.composables.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BottomSheetListItem(
    @StringRes val textResId: Int,
    @DrawableRes val iconResId: Int,
    val onClick: () -> Unit,
)
