/*
 * A settings row with a title and an optional subtitle. As with the disclosure row, the tag is not
 * shown and is only returned by getTag.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemSettingsSubtitleBinding;
import com.xwray.groupie.databinding.BindableItem;

public class SettingsSubtitleItem extends BindableItem<ItemSettingsSubtitleBinding> {
    private String title, subtitle;
    private int tag;

    public SettingsSubtitleItem(String title, String subtitle, int tag) {
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
    }

    @Override
    public void bind(ItemSettingsSubtitleBinding binding, int position) {
        binding.setTitle(title);
        // A null subtitle clears any value the binding already holds from a previous item.
        if (subtitle != null) {
            binding.setSubtitle(subtitle);
        } else {
            binding.setSubtitle(null);
        }
    }

    /**
     * The tag is set once in the constructor and is never read by bind.
     */
    public int getTag() {
        return tag;
    }

    @Override
    public int getLayout() {
        return R.layout.item_settings_subtitle;
    }
}
