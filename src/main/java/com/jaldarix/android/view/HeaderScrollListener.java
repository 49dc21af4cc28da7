package com.jaldarix.android.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldarix.android.view.widget.CollapsingHeader;
import com.jaldarix.android.view.widget.ParallaxImageView;

/**
 * Moves the header and the image behind it up with the list, so both stay in step with the
 * scrolled content; each stops at its pinned height.
 */
public class HeaderScrollListener extends RecyclerView.OnScrollListener {

    private final ParallaxImageView background;
    private final CollapsingHeader header;

    public HeaderScrollListener(ParallaxImageView background, CollapsingHeader header) {
        this.background = background;
        this.header = header;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int offset = -recyclerView.computeVerticalScrollOffset();
        header.setOffset(offset);
        background.setOffset(offset);
    }
}
