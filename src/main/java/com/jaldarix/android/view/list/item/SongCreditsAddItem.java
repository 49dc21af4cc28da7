/*
 * Row that offers to add an entry to a song credits section and classifies that section for its
 * caller. isSongRelationship decides from the section type first and then from its label, and
 * isCustomPerformance from the type alone.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.editing.SongCreditsSection;
import com.jaldarix.android.databinding.ItemCreditsAddBinding;
import com.xwray.groupie.databinding.BindableItem;

public class SongCreditsAddItem extends BindableItem<ItemCreditsAddBinding> {

    private String text;
    private SongCreditsSection section;

    public SongCreditsAddItem(String text, SongCreditsSection section) {
        this.text = text;
        this.section = section;
    }

    @Override
    public void bind(ItemCreditsAddBinding viewBinding, int position) {
        viewBinding.setText(text);
    }

    public SongCreditsSection getSection() {
        return section;
    }

    public boolean isSongRelationship() {
        // The type checks come before the label, so these two types decide the answer whatever
        // label they carry.
        if (section.getType() == SongCreditsSection.SongCreditsSectionType.ADD_ADDITIONAL_SECTION) {
            return false;
        }
        if (section.getType() == SongCreditsSection.SongCreditsSectionType.ADD_SONG_RELATIONSHIP) {
            return true;
        }
        // A null label would make the switch throw, so it is answered false first.
        if (section.getLabel() == null) {
            return false;
        }

        // Only the listed labels count as relationships; any unlisted label gives false.
        switch (section.getLabel()) {
            case "samples":
            case "sampled_in":
            case "interpolates":
            case "interpolated_by":
            case "cover_of":
            case "covered_by":
            case "remix_of":
            case "remixed_by":
            case "live_version_of":
            case "performed_live_as":
            case "translations":
            case "translation_of":
                return true;
            default:
                return false;
        }
    }

    public boolean isCustomPerformance() {
        // The add-additional-section type counts here as well as the custom-performance type.
        switch (section.getType()) {
            case ADD_ADDITIONAL_SECTION:
            case CUSTOM_PERFORMANCE:
                return true;
            default:
                return false;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_credits_add;
    }

}
