/*
 * Image item with no link, shown on a colored background. It reuses ImageContentItem's loading,
 * then colors the whole row and removes its padding.
 */
package com.jaldarix.android.view.list;

import android.support.annotation.ColorRes;
import android.support.v7.widget.RecyclerView;

public class ImageReferentContentItem extends ImageContentItem {

    @ColorRes
    private final int colorResId;

    public ImageReferentContentItem(String url, @ColorRes int colorResId) {
        super(url, null);
        this.colorResId = colorResId;
    }


    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        super.bind(viewHolder, position);

        // Runs after super.bind, which only changed the image view, so this color on the outer row
        // view is the one that shows.
        viewHolder.itemView.setBackgroundResource(colorResId);
        viewHolder.itemView.setPadding(0, 0, 0, 0);
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE.RICH_TEXT_IMAGE.ordinal();
    }
}
