/*
 * Four exclusive states for the image edit flow; all but Hidden carry the edit target and source
 * Uri.
 */
package com.jaldarix.android.flow.profile

import android.net.Uri

sealed interface ImageEditUiState {
    data object Hidden : ImageEditUiState
    data class Editing(val target: ImageEditTarget, val sourceUri: Uri) : ImageEditUiState
    data class Uploading(val target: ImageEditTarget, val sourceUri: Uri) : ImageEditUiState
    /**
     * Error keeps the target and Uri alongside its message text.
     */
    data class Error(
        val target: ImageEditTarget,
        val sourceUri: Uri,
        val message: String
    ) : ImageEditUiState
}
