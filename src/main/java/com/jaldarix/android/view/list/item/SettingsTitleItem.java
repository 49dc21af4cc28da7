/*
 * A settings section header that shows its title in upper case. toUpperCase without a locale uses
 * the device's default locale, so the result can differ by language.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemSettingsTitleBinding;
import com.xwray.groupie.databinding.BindableItem;

public class SettingsTitleItem extends BindableItem<ItemSettingsTitleBinding> {
    private String title;

    public SettingsTitleItem(String title) {
        this.title = title;
    }

    @Override
    public void bind(ItemSettingsTitleBinding binding, int position) {
        binding.setTitle(title.toUpperCase());
    }

    @Override
    public int getLayout() {
        return R.layout.item_settings_title;
    }
}
