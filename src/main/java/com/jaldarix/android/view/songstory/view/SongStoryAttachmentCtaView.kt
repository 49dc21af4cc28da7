/*
 * Shows an attachment's call-to-action text and a thumbnail, using a layout it inflates into
 * itself when constructed. Callers pass attachments through updateAttachment, which does nothing
 * for null. The thumbnail comes from the resource's video or, when one is present, from the first
 * video of its playlist.
 */
package com.jaldarix.android.view.songstory.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.jaldarix.android.R
import com.jaldarix.android.model.SongStoryAttachment
import com.jaldarix.android.view.typeface.FontCache

class SongStoryAttachmentCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_song_story_attachment_cta, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The text of this string resource is used as the font name given to FontCache for the
        // centre text.
        val st = context.getString(R.string.odrm_error_too_many_redirects)
        findViewById<TextView>(R.id.circle_center).typeface = FontCache.getTypeface(context, st)
    }

    fun updateAttachment(attachment: SongStoryAttachment?) {
        attachment?.let { setupCta(it) }
    }

    private fun setupCta(attachment: SongStoryAttachment) {
        findViewById<TextView>(R.id.circle_center).text = attachment.cta
        val video = attachment.resource.youtubeVideo
        if (video != null) {
            loadImage(findViewById<ImageView>(R.id.text_input_start_icon), video.thumbnail)
        }

        val playlist = attachment.resource.youtubePlaylist
        val videos = playlist?.videos ?: listOf()
        val firstVideo = videos.firstOrNull()
        // This is loaded after the single video's thumbnail, into the same view, so the playlist
        // thumbnail is shown when both exist. An empty or missing playlist leaves the earlier
        // image.
        if (firstVideo != null) {
            loadImage(findViewById<ImageView>(R.id.text_input_start_icon), firstVideo.thumbnail)
        }
    }

    private fun loadImage(imageView: ImageView, imageUrl: String) {
        val context = imageView.context
        Glide.with(context).load(imageUrl).into(imageView)
    }
}
