/*
 * Paging status for further items: idle, in progress, or failed with a message.
 */
package com.jaldarix.android.flow.songcontributorlist

sealed class LoadMoreState {
    object Idle : LoadMoreState()
    object Loading : LoadMoreState()
    data class Error(val message: String) : LoadMoreState()
}
