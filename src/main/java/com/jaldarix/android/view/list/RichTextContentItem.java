/*
 * Rich-text paragraph row: bind sets the stored text, and the holder configures the TextView once
 * when it is created.
 */
package com.jaldarix.android.view.list;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jaldarix.android.view.LinkTouchMovementMethod;
import com.jaldarix.android.view.typeface.Font;

public class RichTextContentItem implements ContentItem {

    /**
     * Kept as a CharSequence rather than a String, so spans produced by the formatter reach
     * setText.
     */
    private final CharSequence text;

    public RichTextContentItem(CharSequence text) {
        this.text = text;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder)viewHolder;
        holder.textView.setText(text);
    }


    @Override
    public int getItemViewType() {
        return VIEW_TYPE.RICH_TEXT.ordinal();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView)itemView;
            Typeface whitney = Font.get(itemView.getContext(), Font.TYPE.WHITNEY);
            textView.setTypeface(whitney);
            // Lets link spans in the text respond to touches. The transparent highlight keeps a
            // tapped link from showing a selection color.
            textView.setMovementMethod(LinkTouchMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
    }
}
