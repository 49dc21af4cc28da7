/*
 * Artwork editing phases; each phase keeps the source image Uri, so sourceUri can be read without
 * checking the phase.
 */
package com.jaldarix.android.flow.songcredits

import android.net.Uri

sealed interface ArtworkEditState {
    val sourceUri: Uri

    data class Editing(override val sourceUri: Uri) : ArtworkEditState

    data class Uploading(override val sourceUri: Uri) : ArtworkEditState

    /**
     * message is nullable, so an error may carry no text.
     */
    data class Error(override val sourceUri: Uri, val message: String?) : ArtworkEditState
}
