/*
 * Loading section that also shows one loading item while loading is true.
 */
package com.jaldarix.android.view.list

import com.jaldarix.android.view.list.item.LoadingItem

class EmptyLoadingSection : LoadingSection() {
    private val loadingItem: LoadingItem = LoadingItem()

    public override fun setLoading(loading: Boolean) {
        super.setLoading(loading)

        // Removing first means repeated setLoading(true) calls never stack duplicate items.
        this.remove(loadingItem)
        if (loading) {
            this.add(loadingItem)
        }
    }
}
