/*
 * Binds a search Result into a large song row. The title and the primary artist's name use the
 * bold font, and the header image loads through Glide with source disk caching. The item keeps the
 * Result and returns it from getResult.
 */
package com.jaldarix.android.view.list;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaldarix.android.R;
import com.jaldarix.android.model.search.Result;
import com.jaldarix.android.view.typeface.Font;

public class LargeSongContentItem implements ContentItem {

    private final Result result;

    public LargeSongContentItem(Result result) {
        this.result = result;
    }


    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolder holder = (ViewHolder)viewHolder;

        final Context context = holder.titleTextView.getContext();
        // Looked up on every bind and applied to both text views, whereas other holders here set
        // their fonts once at creation.
        final Typeface typeface = Font.get(context, Font.TYPE.PROGRAMME_BOLD);

        holder.titleTextView.setText(result.getTitle());
        holder.titleTextView.setTypeface(typeface);

        // Expects the Result to have a primary artist, since the name is read from it directly.
        holder.artistTextView.setText(result.getPrimaryArtist().getName());
        holder.artistTextView.setTypeface(typeface);

        // Each bind starts a new load into the same image view. Glide replaces any earlier request
        // on that view, so a recycled row does not keep the previous song's image.
        Glide.with(context).load(result.getHeaderImageUrl()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.imageView);
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE.LARGE_SONG_LIST_ITEM.ordinal();
    }

    public Result getResult() {
        return result;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleTextView;
        TextView artistTextView;
        ImageView imageView;


        public ViewHolder(View view) {
            super(view);
            titleTextView = (TextView)view.findViewById(R.id.title);
            artistTextView = (TextView)view.findViewById(R.id.artist);
            imageView = (ImageView)view.findViewById(R.id.image);
        }
    }
}
