/*
 * Four screen states; MyMusicUiState starts in Loading by default.
 */
package com.jaldarix.android.flow.mymusic

enum class MyMusicScreenState {
    Loading,
    Empty,
    Success,
    Error,
}
