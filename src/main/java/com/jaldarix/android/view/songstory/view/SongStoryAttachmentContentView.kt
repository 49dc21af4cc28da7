package com.jaldarix.android.view.songstory.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldarix.android.databinding.ItemSongStoryAttachmentContentBinding
import com.jaldarix.android.model.SongStoryAttachment

/**
 * The opened attachment of a song story card: its page in a web view, under the arrow that folds
 * the panel. Play and pause resume and pause the page's media.
 */
class SongStoryAttachmentContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ItemSongStoryAttachmentContentBinding.inflate(LayoutInflater.from(context), this)

    private var htmlUrl: String? = null

    init {
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.mediaPlaybackRequiresUserGesture = false
    }

    /**
     * A null attachment is ignored; the same page is not loaded twice.
     */
    fun updateAttachment(attachment: SongStoryAttachment?) {
        val url = attachment?.htmlUrl ?: return
        if (url != htmlUrl) {
            htmlUrl = url
            binding.webview.loadUrl(url)
        }
    }

    fun playVideo() {
        binding.webview.onResume()
    }

    fun pauseVideo() {
        binding.webview.onPause()
    }
}
