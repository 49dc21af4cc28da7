/*
 * Suspends while the given sheet state animates its sheet to hidden.
 */
package com.jaldarix.android.comments.ui

import androidx.compose.material3.SheetState

internal suspend fun hideSheet(
  sheetState: SheetState
) = sheetState.hide()
