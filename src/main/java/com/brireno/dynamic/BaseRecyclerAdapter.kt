/*
 * Subclasses give, per position, a layout id, a binding variable id and the object to bind. The
 * layout id doubles as the view type, so onCreateViewHolder inflates viewType directly.
 * onBindViewHolder sets the object and applies it at once. Every row binding shares the adapter's
 * lifecycle owner.
 */
package com.brireno.dynamic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter whose rows are data-binding layouts: the view type is the row's layout id, and each bind
 * sets the row's object on its binding variable.
 */
abstract class BaseRecyclerAdapter(
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<BaseRecyclerAdapter.BindingViewHolder>() {

    abstract fun getLayoutIdForPosition(position: Int): Int

    abstract fun getVariableIdForPosition(position: Int): Int

    abstract fun getObjForPosition(position: Int): Any

    /**
     * Positions with the same layout share recycled holders. The returned value must be a real
     * layout resource, since it is inflated as is.
     */
    override fun getItemViewType(position: Int): Int = getLayoutIdForPosition(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        // LiveData bound in a row updates while this owner is active.
        binding.setLifecycleOwner(lifecycleOwner)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding.setVariable(getVariableIdForPosition(position), getObjForPosition(position))
        // Applying the bindings now lets the row be measured with its data instead of a frame
        // later.
        holder.binding.executePendingBindings()
    }

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
