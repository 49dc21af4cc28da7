/*
 * A settings row that shows only a title. The int tag is not displayed; it is read back through
 * getTag, so the caller can tell rows apart.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemSettingsDisclosureBinding;
import com.xwray.groupie.databinding.BindableItem;

public class SettingsDisclosureItem extends BindableItem<ItemSettingsDisclosureBinding> {
    private String title;
    private int tag;

    public SettingsDisclosureItem(String title, int tag) {
        this.title = title;
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    @Override
    public void bind(ItemSettingsDisclosureBinding binding, int position) {
        binding.setTitle(title);
    }

    @Override
    public int getLayout() {
        return R.layout.item_settings_disclosure;
    }
}
