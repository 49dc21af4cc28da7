/*
 * Divider row that on each bind colors its background with the color the current theme resolves
 * for the contentBackground attribute.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.core.util.ThemeUtil;
import com.jaldarix.android.databinding.ItemHorizontalLineBinding;
import com.xwray.groupie.databinding.BindableItem;

public class HorizontalRuleItem extends BindableItem<ItemHorizontalLineBinding> {

    private final int viewType;

    public HorizontalRuleItem(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public void bind(ItemHorizontalLineBinding viewBinding, int position) {
        // The attribute is resolved through the view's own context, so the color follows that
        // context's theme.
        viewBinding.setBackgroundColor(ThemeUtil.getColor(viewBinding.getRoot().getContext(), R.attr.contentBackground));
    }

    @Override
    public int getLayout() {
        return R.layout.item_horizontal_line;
    }


}
