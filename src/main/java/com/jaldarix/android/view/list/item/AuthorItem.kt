/*
 * Shows one author row with a badge, a rank position and either an attribution percentage or a raw
 * IQ count. A row click reports the user's id through AuthorItemInterface. The showPercentage flag
 * picks both what is shown and how the view type is derived.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemAuthorBinding
import com.jaldarix.android.core.model.Author
import com.jaldarix.android.util.RoleUtil
import com.jaldarix.android.util.TextUtil
import com.xwray.groupie.databinding.BindableItem

class AuthorItem(val author: Author,
                 private val rank: Int,
                 private val last: Boolean,
                 private val viewInterface: AuthorItemInterface,
                 private val showPercentage: Boolean = true,
                 private val iqPoints: Int = 0) : BindableItem<ItemAuthorBinding>() {
    override fun bind(binding: ItemAuthorBinding, position: Int) {
        binding.author = author
        binding.setPosition(rank)

        binding.root.setOnClickListener { viewInterface.onAuthorClicked(author.user.id) }

        // In percentage mode the guideline moves to percentageAttribution, so the bar width
        // follows the share. Otherwise only the iqPoints number is written.
        if (showPercentage) {
            binding.percentage.text = TextUtil.formatPercentage(author.attribution)
            binding.percentGuideline.setGuidelinePercent(author.percentageAttribution)
        } else {
            binding.percentage.text = iqPoints.toString()
        }

        RoleUtil.getBadgeDrawable(author.user.roleForDisplay).let {
            // A zero drawable id means no badge, and in that case badgeDrawable is left untouched.
            if (it != 0) {
                binding.badgeDrawable = it
            }
        }
    }

    override fun getViewType(): Int {
        // For an Int, hashCode() is the value itself, so in rank mode rank 3 gives view type 3.
        // Each distinct attribution or rank therefore gets its own view type.
        return if (showPercentage) author.attribution.hashCode()
        else rank.hashCode()
    }

    override fun getLayout(): Int {
        return R.layout.item_author
    }

    interface AuthorItemInterface {
        fun onAuthorClicked(authorId: Long)
    }
}
