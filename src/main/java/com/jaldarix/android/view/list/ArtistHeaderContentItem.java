/*
 * A header row that shows an artist's name in a bold programme font and loads the artist's image
 * with Glide. The ViewHolder only finds the two views; bind sets the typeface, text and image each
 * time it runs.
 */
package com.jaldarix.android.view.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Artist;
import com.jaldarix.android.view.typeface.Font;

public class ArtistHeaderContentItem implements ContentItem {
    private final Artist artist;

    public ArtistHeaderContentItem(Artist artist) {
        this.artist = artist;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        Context context = holder.artistTextView.getContext();
        // The typeface is set on every bind rather than once in the ViewHolder.
        holder.artistTextView.setTypeface(Font.get(context, Font.TYPE.PROGRAMME_BOLD));

        SpannableString artistString = new SpannableString(artist.getName());

        holder.artistTextView.setText(artistString);

        // Glide ties the load to the context's lifecycle. DiskCacheStrategy.SOURCE caches the
        // original downloaded data. Loading into the same ImageView cancels any earlier request
        // for it, so a recycled holder does not show a stale image.
        Glide.with(context)
                .load(artist.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.imageView);
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE.ARTIST_HEADER_ITEM.ordinal();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView artistTextView;
        ImageView imageView;

        public ViewHolder(View convertView) {
            super(convertView);
            artistTextView = (TextView) convertView.findViewById(R.id.artist);
            imageView = (ImageView) convertView.findViewById(R.id.image);
        }
    }
}
