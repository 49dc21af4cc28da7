/*
 * A Groupie list row that binds a text label into the item_nav_button layout and passes clicks on
 * its submit view to the listener given at construction.
 */
package com.jaldarix.android.view.list.item;

import android.view.View;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemNavButtonBinding;
import com.xwray.groupie.databinding.BindableItem;

public class NavButtonItem extends BindableItem<ItemNavButtonBinding> {
    private final View.OnClickListener onButtonClickListener;
    private final String text;

    public NavButtonItem(String text, View.OnClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
        this.text = text;
    }

    @Override
    public int getLayout() {
        return R.layout.item_nav_button;
    }

    @Override
    public void bind(ItemNavButtonBinding binding, int position) {
        binding.setText(text);
        // Set again on every bind because row views are recycled and would otherwise keep another
        // item's listener.
        binding.submit.setOnClickListener(onButtonClickListener);
    }
}
