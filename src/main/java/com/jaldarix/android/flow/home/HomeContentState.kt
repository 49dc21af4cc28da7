/*
 * Marks the home screen as loading, failed, or showing content, without data.
 */
package com.jaldarix.android.flow.home

sealed class HomeContentState {
    object Loading : HomeContentState()

    object Error : HomeContentState()

    object Content : HomeContentState()
}
