package com.jaldarix.android.view.list.item

import android.annotation.SuppressLint
import com.jaldarix.android.R
import com.jaldarix.android.core.model.Embed
import com.jaldarix.android.core.persistence.provider.EmbedDataProvider
import com.jaldarix.android.core.util.DisplayUtil
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.ItemEmbedBinding
import com.jaldarix.android.view.list.BodyItem

/**
 * A link embedded in a body, shown in a web view at the screen's width. The embed's html is taken
 * from the stored oEmbed description of the url; without one the linked page itself is shown and
 * a tap opens the url.
 */
class EmbedItem(val url: String, private val _viewType: Int, private val screenWidthDp: Int) : BodyItem<ItemEmbedBinding>() {

    /**
     * Set in bind and cleared in onDestroy.
     */
    private var binding: ItemEmbedBinding? = null
    private var embed: Embed? = null

    override fun getLayout() = R.layout.item_embed

    /**
     * Each url gets its own view type, so recycled web views are only reused for the same url.
     */
    override fun getViewType(): Int = url.hashCode()

    override fun bind(binding: ItemEmbedBinding, position: Int) {
        bind(binding, url, _viewType)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun bind(binding: ItemEmbedBinding, url: String, viewType: Int) {
        this.binding = binding
        binding.background = ThemeUtil.getColor(binding.root.context, R.attr.contentBackground)
        binding.webview.settings.javaScriptEnabled = true

        embed = EmbedDataProvider.findEmbed(url)
        val html = embed?.html
        if (html != null) {
            // Scales the embed's own aspect ratio to the screen width, e.g. 400x300 on a 360dp
            // screen gives 270dp.
            embed?.let {
                if (it.width > 0 && it.height > 0) {
                    binding.webview.layoutParams.height =
                        DisplayUtil.dpToPx(binding.root.context, screenWidthDp * it.height / it.width)
                }
            }
            binding.webview.loadDataWithBaseURL(url, html, "text/html", "utf-8", null)
        } else {
            binding.webview.loadUrl(url)
        }
    }

    /**
     * True when no playable embed is shown inline (no stored html, or a plain link or photo), so a
     * tap should open the url.
     */
    fun shouldOpenEmbed(): Boolean {
        val embed = embed ?: return true
        return embed.html == null || embed.isLink || embed.isPhoto
    }

    fun onPause() {
        binding?.webview?.onPause()
    }

    fun onDestroy() {
        binding?.webview?.destroy()
        binding = null
    }
}
