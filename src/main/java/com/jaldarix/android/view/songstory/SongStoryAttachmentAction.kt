package com.jaldarix.android.view.songstory

import com.jaldarix.android.model.SongStoryAttachment

/**
 * A class used to perform actions on the attachment of the current card
 */
sealed class SongStoryAttachmentAction : SongStoryAction() {

    /**
     * Show the [attachment] of the current card, or none
     */
    class UpdateAttachment(val attachment: SongStoryAttachment?) : SongStoryAttachmentAction()

    object PlayAttachment : SongStoryAttachmentAction()

    object PauseAttachment : SongStoryAttachmentAction()
}
