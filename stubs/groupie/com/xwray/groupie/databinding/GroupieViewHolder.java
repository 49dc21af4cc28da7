/*
 * Stand-in for Groupie's data-binding GroupieViewHolder: not the real library.
 * A view holder that keeps the binding of its row's layout.
 */
package com.xwray.groupie.databinding;

import androidx.databinding.ViewDataBinding;

public class GroupieViewHolder<T extends ViewDataBinding> extends com.xwray.groupie.GroupieViewHolder {
    public final T binding;

    public GroupieViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
