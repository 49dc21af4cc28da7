/*
 * Stand-in for Groupie's data-binding BindableItem: not the real library.
 * An item whose layout is a binding layout: the holder keeps the generated binding, the item
 * fills it in bind(binding, position), and the bindings are written at once so the row is
 * measured with its content.
 */
package com.xwray.groupie.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.Item;

import java.util.Collections;
import java.util.List;

public abstract class BindableItem<T extends ViewDataBinding> extends Item<GroupieViewHolder<T>> {

    @Override
    public GroupieViewHolder<T> createViewHolder(View itemView) {
        T binding = DataBindingUtil.bind(itemView);
        return new GroupieViewHolder<>(binding);
    }

    @Override
    public void bind(GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder, position, Collections.<Object>emptyList());
    }

    @Override
    public void bind(GroupieViewHolder<T> viewHolder, int position, List<Object> payloads) {
        bind(viewHolder.binding, position, payloads);
        viewHolder.binding.executePendingBindings();
    }

    public abstract void bind(T viewBinding, int position);

    /** Binds with the change payloads of a partial update; by default binds in full. */
    public void bind(T viewBinding, int position, List<Object> payloads) {
        bind(viewBinding, position);
    }
}
