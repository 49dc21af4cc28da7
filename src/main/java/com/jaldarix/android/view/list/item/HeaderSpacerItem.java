/*
 * A non-clickable spacer row whose size follows a collapsing header. The header reports its width
 * and height through onHeaderSizeChanged, and the spacer takes that width and that height minus
 * 56dp. The item keeps the last binding it was bound to, so later changes to size, color and
 * paragraph break reach the visible view at once. It also stores those values, so a later bind
 * reapplies them.
 */
package com.jaldarix.android.view.list.item;

import android.view.ViewGroup;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.HeaderSpacerBinding;
import com.jaldarix.android.core.util.DisplayUtil;
import com.jaldarix.android.view.widget.CollapsingHeader;
import com.xwray.groupie.databinding.BindableItem;

public class HeaderSpacerItem extends BindableItem<HeaderSpacerBinding> implements CollapsingHeader.OnSizeChangedListener {
    private HeaderSpacerBinding binding;
    /**
     * The last reported header size. Both stay 0 until the first report, and updateLayoutParams
     * ignores any size where either value is not positive.
     */
    private int w, h;
    private int backgroundColor = 0;
    private boolean addParagraphBreak;

    public HeaderSpacerItem(boolean addParagraphBreak) {
        this.addParagraphBreak = addParagraphBreak;
    }

    public HeaderSpacerItem() {
        this(false);
    }

    @Override
    public void bind(HeaderSpacerBinding binding, int position) {
        this.binding = binding;
        binding.setAddParagraphBreak(addParagraphBreak);
        // A color of 0 is treated as unset and falls back to the transparent color resource.
        if (backgroundColor == 0) {
            binding.getRoot().findViewById(R.id.spacer).setBackgroundResource(R.color.transparent);
        } else {
            binding.getRoot().findViewById(R.id.spacer).setBackgroundColor(backgroundColor);
        }
        updateLayoutParams();
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        if (binding != null) {
            binding.getRoot().findViewById(R.id.spacer).setBackgroundColor(color);
        }
    }

    @Override
    public void onHeaderSizeChanged(int w, int h) {
        this.w = w;
        this.h = h;
        if (binding != null) {
            updateLayoutParams();
        }
    }

    private void updateLayoutParams() {
        if (w > 0 && h > 0) {
            ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
            // If dpToPx returns 112 for 56dp, an 800px-tall header gives a 688px spacer.
            params.height = h - DisplayUtil.dpToPx(binding.getRoot().getContext(), 56);
            params.width = w;
            binding.getRoot().setLayoutParams(params);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.header_spacer;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    public void setAddParagraphBreak(boolean addParagraphBreak) {
        this.addParagraphBreak = addParagraphBreak;
        if (binding != null) {
            binding.setAddParagraphBreak(addParagraphBreak);
        }
    }
}
