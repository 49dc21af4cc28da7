/*
 * Binds one activity stream line item to its layout. The constructor copies the needed fields from
 * the line item. bind then fills the binding with the avatar, body text, relative time, icon, a
 * signed IQ label with a matching color, and a warning when the item has no API path.
 */
package com.jaldarix.android.view.list.item

import androidx.core.content.ContextCompat
import com.jaldarix.android.R
import com.jaldarix.android.core.model.ActivityStreamLineItem
import com.jaldarix.android.core.util.TextUtil
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.ItemActivityStreamBinding
import com.xwray.groupie.databinding.BindableItem

class ActivityStreamItem(lineItem: ActivityStreamLineItem, private val body: CharSequence) : BindableItem<ItemActivityStreamBinding>() {
    val apiPath: String? = lineItem.apiPath
    val url: String? = lineItem.url
    /**
     * Needs at least one entry in actorAvatars, since first() throws on an empty list; a null
     * first entry or missing medium size gives a null URL.
     */
    private val avatarUrl: String? = lineItem.actorAvatars.first()?.medium?.url
    private val timestamp: Long = lineItem.timestamp
    private val iconUrl: String? = lineItem.iconUrls?.icon1x
    private val iq: Float = lineItem.iq

    /**
     * Items with the same URL get the same id, and a null url hashes to 0 through Kotlin's
     * nullable hashCode.
     */
    override fun getId(): Long {
        return url.hashCode().toLong()
    }

    override fun getLayout(): Int {
        return R.layout.item_activity_stream
    }

    override fun bind(viewBinding: ItemActivityStreamBinding, position: Int) {
        viewBinding.avatarUrl = avatarUrl
        viewBinding.text = body
        // A timestamp of zero or less shows no time text.
        viewBinding.timeText = if (timestamp > 0L) {
            TextUtil.formatAsRelativeTime(timestamp, viewBinding.root.context)
        } else {
            null
        }
        viewBinding.iconUrl = iconUrl
        // A positive IQ gets an explicit plus sign, so 5.0 shows "+5.0". A negative one already
        // has its minus sign, so -2.0 shows "-2.0". Zero shows nothing.
        viewBinding.iqText = when {
            iq > 0F -> "+$iq"
            iq < 0F -> iq.toString()
            else -> null
        }
        viewBinding.iconColor = when {
            iq > 0F -> ContextCompat.getColor(viewBinding.root.context, R.color.success_green)
            iq < 0F -> ContextCompat.getColor(viewBinding.root.context, R.color.alert_red)
            else -> ThemeUtil.getColor(viewBinding.root.context, android.R.attr.textColorSecondary)
        }
        // With an API path there is no warning. Without one, a URL means it opens in the browser,
        // and a missing URL means it cannot open.
        viewBinding.warningText = when {
            apiPath == null && url != null -> viewBinding.root.context.getString(R.string.notification_open_in_browser)
            apiPath == null && url == null -> viewBinding.root.context.getString(R.string.notification_cannot_open)
            else -> null
        }
    }
}
