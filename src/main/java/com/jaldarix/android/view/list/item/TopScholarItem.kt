/*
 * A ranked-contributor row showing an author's rank, name, avatar, role badge and IQ points
 * earned, with a separator above every row except the first. Tapping the row reports the user's id
 * to the AuthorItemInterface.
 */
package com.jaldarix.android.view.list.item

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.jaldarix.android.R
import com.jaldarix.android.core.model.Author
import com.jaldarix.android.core.util.RoleUtil
import com.jaldarix.android.databinding.ItemTopScholarBinding
import com.xwray.groupie.databinding.BindableItem

class TopScholarItem(
    val author: Author,
    private val rank: Int,
    private val first: Boolean,
    private val viewInterface: AuthorItemInterface,
    private val iqPoints: Int = 0
) : BindableItem<ItemTopScholarBinding>() {

    interface AuthorItemInterface {
        fun onAuthorClicked(authorId: Long)
    }

    override fun bind(binding: ItemTopScholarBinding, position: Int) {
        val context = binding.root.context

        binding.iqRankView.text = rank.toString()
        binding.user.text = author.user.name
        // When there is no small avatar URL, an empty string is bound instead.
        binding.imageUrl = author.user.avatar.small?.url ?: ""
        binding.roleForDisplay.text = RoleUtil.getHumanReadableRoleFromKey(author.user.roleForDisplay)
        // The role's badge drawable is placed on the end side of the role text.
        binding.roleForDisplay.setCompoundDrawablesWithIntrinsicBounds(
            null, null, AppCompatResources.getDrawable(context, RoleUtil.getBadgeDrawable(author.user.roleForDisplay)), null)
        // For example, iqPoints 12 shows "+12 IQ". The default value shows "+0 IQ".
        binding.iqEarnedView.text = "+$iqPoints IQ"
        // The first row hides its separator, so no line sits above the top entry.
        binding.separatorLine.visibility = if (!first) View.VISIBLE else View.GONE
        binding.root.setOnClickListener { viewInterface.onAuthorClicked(author.user.id) }
    }

    override fun getLayout(): Int = R.layout.item_top_scholar

    /**
     * The view type is derived from the user's name, so rows with the same name share a type.
     */
    override fun getViewType(): Int = author.user.name.hashCode()
}
