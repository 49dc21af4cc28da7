/*
 * Holds an item's display text together with its click callback.
 */
package com.jaldarix.android.view.composables.common

data class BottomSheetTextItem(val text: String, val onClick: () -> Unit)
