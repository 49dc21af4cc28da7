/*
 * Plain header row in which the item view itself is the TextView. Its medium sans-serif typeface
 * is set once when the holder is created, and bind only swaps in the stored text.
 */
package com.jaldarix.android.view.list;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class HeaderItem implements ContentItem {

    private final CharSequence text;

    public HeaderItem(CharSequence text) {
        this.text = text;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder)viewHolder;
        holder.textView.setText(text);
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE.LIST_HEADER.ordinal();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public ViewHolder(View itemView) {
            super(itemView);
            // The holder expects the inflated row's root to be a TextView, and this cast fails for
            // any other view.
            textView = (TextView)itemView;
            textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        }
    }
}
