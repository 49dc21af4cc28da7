/*
 * Binds one leaderboard row with the rank, name, avatar, an optional role badge and the IQ total
 * run through a comma formatter. The rank and IQ views get content descriptions, so screen readers
 * speak them with their labels. After binding, a global layout listener measures the row's other
 * elements and caps the name's width to the space left. It repeats on each layout pass until that
 * width stops changing.
 */
package com.jaldarix.android.view.list.item

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver
import com.jaldarix.android.R
import com.jaldarix.android.core.model.LeaderboardItem
import com.jaldarix.android.core.util.RoleUtil
import com.jaldarix.android.core.util.TextUtil
import com.jaldarix.android.databinding.ItemScholarBinding
import com.xwray.groupie.databinding.BindableItem

class ScholarItem(
    private val leaderboardItem: LeaderboardItem,
    private val rank: Int,
    private val isLast: Boolean = false
) : BindableItem<ItemScholarBinding>() {
    val userId: Long
        get() = leaderboardItem.user.id

    /**
     * A stable id from the user id lets the adapter match the same user's row across list updates.
     */
    override fun getId() = userId

    override fun getViewType() = leaderboardItem.user.id.hashCode()

    override fun bind(viewBinding: ItemScholarBinding, position: Int) {
        viewBinding.name = leaderboardItem.user.name
        viewBinding.rank = rank.toString()
        val iqEarned = TextUtil.formatWithCommas(leaderboardItem.attribution.toLong())
        viewBinding.iq = iqEarned
        // The let has no safe call, so it also runs when the URL is null and assigns null. That
        // replaces any image URL from an earlier bind.
        leaderboardItem.user.avatar.small?.url.let {
            viewBinding.imageUrl = it
        }
        val roleDrawable = RoleUtil.getBadgeDrawable(leaderboardItem.user.roleForDisplay)
        // A drawable id of 0 means no badge, and then the role image is not touched.
        if (roleDrawable != 0) {
            viewBinding.role.setImageResource(roleDrawable)
        }
        viewBinding.iqRankView.contentDescription = viewBinding.root.context
            .getString(R.string.prefix_rank, rank.toString())
        viewBinding.iqEarnedView.contentDescription = viewBinding.root.context
            .getString(R.string.suffix_iq_earned, iqEarned)

        // The last row hides its divider, so the list does not end in a line.
        viewBinding.scholarDivider.visibility = if (isLast) View.GONE else View.VISIBLE

        // Limit the name width to whatever space the other row elements leave free
        viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener { override fun onGlobalLayout() {
            // Any view whose layout params are not MarginLayoutParams adds a margin of 0. For
            // example, take root 400, paddings 16 and 16, rank 40, image 48 with margin 8, name
            // margin 8, role 20 with margin 4, and IQ 80 with end margin 8. That gives
            // 400-16-40-48-8-8-20-4-80-8-16 = 152 for the name.
            val availableWidth = viewBinding.root.width - viewBinding.container.paddingStart -
                viewBinding.iqRankView.width - viewBinding.artistImageView.width -
                ((viewBinding.artistImageView.layoutParams as? MarginLayoutParams)
                    ?.marginStart ?: 0) -
                ((viewBinding.user.layoutParams as? MarginLayoutParams)?.marginStart ?: 0) -
                viewBinding.role.width - ((viewBinding.role.layoutParams as? MarginLayoutParams)
                ?.marginStart ?: 0) - viewBinding.iqEarnedView.width -
                ((viewBinding.iqEarnedView.layoutParams as? MarginLayoutParams)?.marginEnd ?: 0) -
                viewBinding.container.paddingEnd

            // Set only when it changes: setting it asks for another layout, which calls this again.
            // Once the width no longer changes, the listener removes itself.
            if (viewBinding.user.maxWidth != availableWidth) viewBinding.user.maxWidth = availableWidth
            else viewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } })
    }

    override fun getLayout() = R.layout.item_scholar
}
