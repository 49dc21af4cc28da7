/*
 * A container that inflates the attachment layout and passes render actions on to its content and
 * CTA child views, which it looks up by id each time they are used. The sliding panel calls
 * handlePanelSlide to cross-fade the two children as the panel moves.
 */
package com.jaldarix.android.view.songstory.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jaldarix.android.R
import com.jaldarix.android.model.SongStoryAttachment
import com.jaldarix.android.view.songstory.SongStoryAttachmentAction

class SongStoryAttachmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_song_story_attachment, this, true)
    }

    fun render(action: SongStoryAttachmentAction) {
        when (action) {
            is SongStoryAttachmentAction.UpdateAttachment -> handleUpdateAttachment(action.attachment)
            SongStoryAttachmentAction.PlayAttachment -> handlePlayAttachment()
            SongStoryAttachmentAction.PauseAttachment -> handlePauseAttachment()
        }
    }

    private val attachmentContent: SongStoryAttachmentContentView
        get() = findViewById(R.id.al_exo_play_pause)

    private val attachmentCta: SongStoryAttachmentCtaView
        get() = findViewById(R.id.al_exo_playback_speed)

    private fun handlePlayAttachment() {
        attachmentContent.playVideo()
    }

    private fun handlePauseAttachment() {
        attachmentContent.pauseVideo()
    }

    private fun handleUpdateAttachment(attachment: SongStoryAttachment?) {
        // The same attachment, which may be null, goes to both children, and the CTA view ignores
        // null.
        attachmentCta.updateAttachment(attachment)
        attachmentContent.updateAttachment(attachment)
    }

    fun handlePanelSlide(slideOffset: Float) {
        // Over the first half of the slide, the content fades in and the CTA fades out. At an
        // offset of 0.25 both are at 0.5, and at 0.5 the content is at 1 and the CTA at 0.
        attachmentContent.alpha = 2 * slideOffset
        attachmentCta.alpha = 1 - (2 * slideOffset)
    }
}
