/*
 * Copies a user's id, name and medium avatar URL once at construction, then binds the URL and name
 * into the small user layout. The URL is null when the medium avatar or its URL is missing, and
 * the user id serves as the item id.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.core.model.TinyUser
import com.jaldarix.android.databinding.ItemSmallUserBinding
import com.xwray.groupie.databinding.BindableItem

class SmallUserItem(user: TinyUser) : BindableItem<ItemSmallUserBinding>() {
    private val userId = user.id
    private val avatarUrl = user.avatar.medium?.url
    private val name = user.name

    override fun getId() = userId

    override fun bind(viewBinding: ItemSmallUserBinding, position: Int) {
        viewBinding.avatarUrl = avatarUrl
        viewBinding.name = name
    }

    override fun getLayout() = R.layout.item_small_user
}
