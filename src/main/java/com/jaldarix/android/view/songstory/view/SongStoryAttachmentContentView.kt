package com.jaldarix.android.view.songstory.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldarix.android.R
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

    /**
     * Under the id the sliding panel finds it by, to scroll it once the panel is open.
     */
    private val webview: WebView = LayoutInflater.from(context).inflate(R.layout.item_song_story_attachment_content, this, true)
        .findViewById(R.id.view_tree_saved_state_registry_owner)

    private var htmlUrl: String? = null

    init {
        webview.settings.javaScriptEnabled = true
        webview.settings.mediaPlaybackRequiresUserGesture = false
    }

    /**
     * A null attachment is ignored; the same page is not loaded twice.
     */
    fun updateAttachment(attachment: SongStoryAttachment?) {
        val url = attachment?.htmlUrl ?: return
        if (url != htmlUrl) {
            htmlUrl = url
            webview.loadUrl(url)
        }
    }

    fun playVideo() {
        webview.onResume()
    }

    fun pauseVideo() {
        webview.onPause()
    }
}
