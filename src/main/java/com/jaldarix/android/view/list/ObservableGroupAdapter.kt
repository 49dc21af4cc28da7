/*
 * Adds bind callbacks to the group adapter: after each bind, every registered listener gets the
 * bound item and its position.
 */
package com.jaldarix.android.view.list

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

class ObservableGroupAdapter(onItemClickListener: OnItemClickListener) : GeniusGroupAdapter(onItemClickListener) {
    private val observers = mutableListOf<OnViewBoundListener>()

    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // The check only avoids the item lookup when no listener is registered.
        if (observers.isNotEmpty()) {
            val item = getItem(position)
            for (listener in observers) {
                listener.onViewBound(item, position)
            }
        }
    }

    /**
     * Listeners are kept for the adapter's lifetime and are called in the order they were added.
     */
    fun addListener(listener: OnViewBoundListener) {
        observers.add(listener)
    }

    interface OnViewBoundListener {
        fun onViewBound(item: Item<*>, position: Int)
    }
}
