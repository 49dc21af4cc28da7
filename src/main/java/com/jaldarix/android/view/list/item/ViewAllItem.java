/*
 * A view-more row whose label is set directly on the layout's text view as a CharSequence, so
 * styled text with spans keeps its styling.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemViewMoreBinding;
import com.xwray.groupie.databinding.BindableItem;

public class ViewAllItem extends BindableItem<ItemViewMoreBinding> {
    private final CharSequence itemName;

    public ViewAllItem(CharSequence itemName) {
        this.itemName = itemName;
    }

    @Override
    public void bind(ItemViewMoreBinding binding, int position) {
        binding.text.setText(itemName);
    }

    @Override
    public int getLayout() {
        return R.layout.item_view_more;
    }
}
