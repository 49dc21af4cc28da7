/*
 * Generic list row with a title, an optional subtitle and an optional image. bind sets every view
 * on each call, showing or hiding the subtitle and the image, because a recycled holder may still
 * carry an earlier item's state. The holder finds the three views and sets the font once, and the
 * layout may have no subtitle view.
 */
package com.jaldarix.android.view.list;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaldarix.android.R;
import com.jaldarix.android.view.typeface.Font;

public class SimpleContentItem implements ContentItem {

    private final String title;
    private final String subtitle;
    private final String imageUrl;

    public SimpleContentItem(String title, String subtitle, String imageUrl) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder)viewHolder;
        holder.title.setText(title);

        // A blank or null subtitle hides the view.
        if (subtitle != null) {
            // A subtitle of only spaces, such as "  ", trims to length zero and is hidden just
            // like a null one.
            if (subtitle.trim().length() > 0) {
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(subtitle);
            } else {
                holder.subtitle.setVisibility(View.GONE);
            }
        } else if (holder.subtitle != null) {
            // Reached only when the subtitle is null. The check above covers layouts that have no
            // text2 view, where the holder's subtitle field is null.
            holder.subtitle.setVisibility(View.GONE);
        }

        // A null URL clears and hides the image view.
        if (imageUrl != null) {
            holder.imageView.setVisibility(View.VISIBLE);
            Glide.with(holder.imageView.getContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.imageView);
        } else {
            // Cancels any load still pending from an earlier binding, so a late result cannot fill
            // a hidden or reused view.
            Glide.clear(holder.imageView);
            holder.imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE.SONG_LIST_ITEM.ordinal();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView subtitle;
        ImageView imageView;

        public ViewHolder(View convertView) {
            super(convertView);
            title = (TextView) convertView.findViewById(R.id.text1);
            subtitle = (TextView) convertView.findViewById(R.id.text2);
            imageView = (ImageView) convertView.findViewById(R.id.image);
            final Typeface whitney = Font.get(title.getContext(), Font.TYPE.WHITNEY);
            title.setTypeface(whitney);
            // Same guard as in bind: the font is skipped when the layout has no subtitle view.
            if (subtitle != null) {
                subtitle.setTypeface(whitney);
            }
        }
    }
}
