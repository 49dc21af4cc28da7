/*
 * Shows one linked or unlinked social account in settings, with a button to disconnect it. A null
 * account name means nothing is linked, so the row prompts to link the service and hides the
 * remove button. Otherwise the account name and the remove button are shown.
 */
package com.jaldarix.android.view.list.item

import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemSettingsAccountBinding
import com.xwray.groupie.databinding.BindableItem

class SettingsAccountItem(
    val serviceName: String,
    private val imageName: Int,
    private val accountName: String?,
    private val listener: OnAccountDisconnectListener
) : BindableItem<ItemSettingsAccountBinding>() {

    override fun bind(viewBinding: ItemSettingsAccountBinding, position: Int) {
        viewBinding.serviceName.text = this.serviceName

        if (accountName == null) {
            viewBinding.accountUsername.text =
                viewBinding.root.context.getString(R.string.tap_to_link_social, this.serviceName)
            viewBinding.accountRemove.visibility = View.GONE
        } else {
            viewBinding.accountUsername.text = this.accountName
            viewBinding.accountUsername.visibility = View.VISIBLE
            viewBinding.accountRemove.visibility = View.VISIBLE
        }

        viewBinding.accountIcon.setImageResource(this.imageName)
        // The item itself is passed back so the listener can tell which service, via serviceName,
        // is being disconnected.
        viewBinding.accountRemove.setOnClickListener { listener.onAccountDisconnected(this) }
    }

    override fun getLayout() = R.layout.item_settings_account

    interface OnAccountDisconnectListener {
        fun onAccountDisconnected(item: SettingsAccountItem)
    }
}
