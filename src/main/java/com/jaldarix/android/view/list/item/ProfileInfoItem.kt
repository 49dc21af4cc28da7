/*
 * Fills a profile header with a user's name, handle, IQ and optional role badge, and caps the
 * name's width so it does not overlap the IQ view. The two private flags decide the layout. The
 * handle gets its own line only when name and login differ, and the role row is hidden when it
 * would add nothing.
 */
package com.jaldarix.android.view.list.item

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemProfileInfoBinding
import com.jaldarix.android.core.model.User
import com.jaldarix.android.util.RoleUtil
import com.jaldarix.android.util.TextUtil
import com.xwray.groupie.databinding.BindableItem

class ProfileInfoItem(
    private val user: User
) : BindableItem<ItemProfileInfoBinding>() {

    override fun bind(viewBinding: ItemProfileInfoBinding, position: Int) {
        // For example, name "Sam" and login "sam" differ, so the name shows above "@sam". If both
        // are "sam", only "@sam" is shown in the name view.
        if (shouldShowLogin) {
            viewBinding.nameView.text = user.name
            viewBinding.setLogin("@" + user.login)
        } else {
            viewBinding.nameView.text = "@" + user.login
        }
        viewBinding.setIq(TextUtil.formatWithCommas(user.iq.toLong()))

        if (shouldShowDisplayRole) {
            viewBinding.setDisplayRoleVisibility(View.GONE)
        } else {
            viewBinding.setDisplayRole(user.humanReadableRoleForDisplay)
            viewBinding.setDisplayRoleVisibility(View.VISIBLE)
            val badgeDrawable: Int = RoleUtil.getBadgeDrawableFromKey(user.roleForDisplay)
            // A zero result is skipped, leaving the badge drawable unset by this bind.
            if (badgeDrawable != 0) {
                viewBinding.setBadgeDrawable(badgeDrawable)
            }
        }

        // The cap is recomputed after each layout pass until it no longer changes; then the listener
        // removes itself. For example, a 360 px root minus an 80 px IQ view and a 16 px end margin
        // leaves 264 px for the name.
        viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener { override fun onGlobalLayout() {
            val maxNameViewWidth =
                viewBinding.root.width - viewBinding.iqView.width - ((viewBinding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)

            if (viewBinding.nameView.maxWidth != maxNameViewWidth) viewBinding.nameView.maxWidth = maxNameViewWidth
            else viewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } })
    }

    override fun getLayout() = R.layout.item_profile_info

    private val shouldShowLogin get() = user.name != user.login

    /**
     * True only when the login is not shown separately and the role text is null or empty. bind
     * then hides the role row.
     */
    private val shouldShowDisplayRole get() = !shouldShowLogin && user.humanReadableRoleForDisplay.isNullOrEmpty()

}
