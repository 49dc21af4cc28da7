/*
 * Update screen state; isForced is false unless set otherwise.
 */
package com.jaldarix.android.flow.update

data class UpdateUiState(val isForced: Boolean = false)
