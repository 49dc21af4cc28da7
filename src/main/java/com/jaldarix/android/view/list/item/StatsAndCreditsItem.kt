/*
 * A row of song stats and actions: page views, people viewing now, a credits link, a comment count
 * and a translations picker. Each section is shown only when its data is present. Counts come from
 * the nullable `stats`, and a missing stats object counts as zero. Taps are passed on to the
 * callbacks from the constructor. For translations, a tap goes through showTranslations, which
 * drops entries with a blank language and then opens a popup whose pick reports the chosen song
 * id.
 */
package com.jaldarix.android.view.list.item

import android.content.Context
import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.core.model.Stats
import com.jaldarix.android.core.model.TranslationSong
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.core.util.TextUtil
import com.jaldarix.android.databinding.ItemStatsAndCreditsBinding
import com.jaldarix.android.view.widget.dropdown.TranslationItem
import com.jaldarix.android.view.widget.dropdown.showTranslationsPopupWithTitle
import com.xwray.groupie.databinding.BindableItem

class StatsAndCreditsItem(
    private val stats: Stats?,
    private val commentCount: Int = 0,
    private val showTranslations: Boolean,
    private val translationSong: List<TranslationSong>?,
    private val onCreditsClick: () -> Unit,
    private val onCommentsClick: () -> Unit = {},
    private val onTranslationsClick: (Long) -> Unit,
) : BindableItem<ItemStatsAndCreditsBinding>() {
    override fun bind(viewBinding: ItemStatsAndCreditsBinding, position: Int) {
        val context = viewBinding.root.context

        // Null stats or null page views give 0, which hides the views label.
        if (numPageViews > 0) {
            viewBinding.views.visibility = View.VISIBLE
            // The plural form is picked from the raw count, while the number shown is the
            // formatted form.
            viewBinding.views.text = context.resources.getQuantityString(R.plurals.views, numPageViews, TextUtil.formatLargeNumber(numPageViews.toLong()))
            // Screen readers get a spoken form of the large number instead of the compact text.
            viewBinding.views.contentDescription = getPageViewsContentDescription(context, numPageViews)
        } else {
            viewBinding.views.visibility = View.GONE
        }

        if (concurrentsVisible) {
            viewBinding.viewing.visibility = View.VISIBLE
            viewBinding.viewing.text = getConcurrents(context, numConcurrents)
        } else {
            viewBinding.viewing.visibility = View.GONE
        }


        // Credits are only enabled and clickable when stats exist. When stats are null, no
        // listener is attached here.
        viewBinding.metadata.isEnabled = isMetadataVisible
        if (isMetadataVisible) {
            viewBinding.metadataWrapper.setOnClickListener { onCreditsClick.invoke() }
        }

        // The default commentCount of 0 hides the comments section entirely.
        if (commentCount > 0) {
            viewBinding.showCommentsContainer.visibility = View.VISIBLE
            viewBinding.commentCount.visibility = View.VISIBLE
            viewBinding.commentCount.text = TextUtil.formatLargeNumber(commentCount.toLong())
            viewBinding.showCommentsContainer.setOnClickListener {
                onCommentsClick.invoke()
            }

            // The comments tap area is enlarged through AccessibilityUtils.
            AccessibilityUtils.increaseTouchTargetSize(viewBinding.showCommentsContainer)
        } else {
            viewBinding.showCommentsContainer.visibility = View.GONE
        }

        if (showTranslations) {
            viewBinding.translationDropdownContainer.visibility = View.VISIBLE

            viewBinding.translationDropdownContainer.setOnClickListener {
                // When translationSong is null, the container is still visible but a tap does
                // nothing.
                translationSong?.let {
                    viewBinding.translationDropdownContainer.showTranslations(it)
                }

            }
            AccessibilityUtils.increaseTouchTargetSize(viewBinding.translationDropdownContainer)
        } else {
            viewBinding.translationDropdownContainer.visibility = View.GONE
        }
    }

    // This is a member extension so it can reach onTranslationsClick. The View it is called on
    // becomes the popup's anchor.
    fun View.showTranslations(songTranslations: List<TranslationSong>) {
        val translations = songTranslations.map {
            // A null language becomes "", which the blank filter then removes.
            TranslationItem(languageCode = it.language ?: "", songId = it.songId)
        }.filter { it.languageCode.isNotBlank() }
        // When no entry has a usable language, no popup is shown.
        if (translations.isEmpty()) return
        showTranslationsPopupWithTitle(
            this,
            context.getString(R.string.translations),
            translations
        ) { translation ->
            onTranslationsClick(translation.songId)
        }
    }

    private val numPageViews: Int get() = stats?.pageviews ?: 0

    private fun getPageViewsContentDescription(context: Context, numPageViews: Int): String {
        val formatted = TextUtil.formatLargeNumber(numPageViews.toLong())
        val large = AccessibilityUtils.getAccessibilityLabelForLargeNumber(formatted, context)
        return large + " " + context.getString(R.string.views)
    }

    private val concurrentsVisible: Boolean get() = numConcurrents > 0

    private val numConcurrents get() = stats?.concurrents ?: 0

    // Viewers are formatted with commas, while page views use formatLargeNumber.
    private fun getConcurrents(context: Context, numConcurrents: Int): String =
        context.resources.getString(R.string.viewing_now, TextUtil.formatWithCommas(numConcurrents.toLong()))

    // Only the presence of stats matters here, not its values.
    private val isMetadataVisible: Boolean get() = stats != null

    override fun getLayout(): Int = R.layout.item_stats_and_credits
}
