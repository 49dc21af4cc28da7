/*
 * Shows a staging notice on a home-list row: each bind checks the environment name and shows the
 * notice only for "Staging".
 */
package com.jaldarix.android.view.list.item

import android.view.View

import com.jaldarix.android.R
import com.jaldarix.android.core.util.EnvironmentUtil
import com.jaldarix.android.databinding.ItemHomeEnvironmentBinding
import com.xwray.groupie.databinding.BindableItem

class ItemEnvironment(): BindableItem<ItemHomeEnvironmentBinding>() {

    override fun bind(viewBinding: ItemHomeEnvironmentBinding, position: Int) {
        // The comparison is exact and case-sensitive, so any other name hides the notice.
        if (EnvironmentUtil.getEnvironment() == "Staging") {
            viewBinding.youAreUsingStaging.visibility = View.VISIBLE
        } else {
            viewBinding.youAreUsingStaging.visibility = View.GONE
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_home_environment
    }
}
