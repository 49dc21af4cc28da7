/*
 * Binds a list of DynamicLayout items, and each item supplies the layout, the binding variable and
 * the view model for its position.
 */
package com.brireno.dynamic

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil

/**
 * Use [DynamicViewModel] to work with Adapter.
 */
open class DynamicRecyclerAdapter(
    lifecycleOwner: LifecycleOwner,
    values: List<DynamicLayout> = emptyList(),
    private val diffCallbackProvider: ((List<*>, List<*>) -> DiffUtil.Callback)? = null
) : BaseRecyclerAdapter(lifecycleOwner) {

    /**
     * A new list is diffed against the old one when a callback provider was given, and only the
     * changed rows are notified. Without a provider the whole data set is reported as changed.
     */
    var values = values
        set(value) {
            val oldValues = field
            field = value
            diffCallbackProvider?.invoke(oldValues, field)?.let { callback ->
               DiffUtil.calculateDiff(callback)
                   .dispatchUpdatesTo(this)
            } ?: notifyDataSetChanged()

        }

    override fun getItemCount(): Int = values.size

    override fun getLayoutIdForPosition(position: Int): Int = values[position].layoutId

    override fun getVariableIdForPosition(position: Int): Int =
        values[position].variableId

    override fun getObjForPosition(position: Int): Any = values[position].viewModel

}
