/*
 * Video thumbnail row inside rich text, built from a placeholder span's link URL or from a raw
 * video URL. On the first bind it asks Embedly for the thumbnail URL, keeps it in the item and
 * loads it with the inherited ImageContentItem loader. Later binds load the kept URL directly. The
 * holder records the item it last bound, so a late Embedly response is not drawn into a holder
 * already reused for another row.
 */
package com.jaldarix.android.view.list;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.jaldarix.android.R;
import com.jaldarix.android.model.EmbedlyResponse;
import com.jaldarix.android.network.EmbedlyAPI;
import com.jaldarix.android.network.Retrofit;
import com.jaldarix.android.util.DeveloperKeys;
import com.jaldarix.android.util.ThemeUtil;
import com.jaldarix.android.view.format.VideoThumbPlaceholderSpan;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VideoThumbnailContentItem extends ImageContentItem {
    public final static String TAG = "VideoThumbnailListItem";

    private final String videoUrl;
    /**
     * Null until Embedly returns a thumbnail. A failure or a null URL leaves it null, so the next
     * bind asks again.
     */
    private String thumbnailUrl;

    public VideoThumbnailContentItem(VideoThumbPlaceholderSpan placeholder) {
        this(placeholder.getLinkNode().getUrl());
    }

    public VideoThumbnailContentItem(String videoUrl) {
        // The parent gets an empty image URL, because the real thumbnail URL is known only after
        // the Embedly call.
        super("");

        this.videoUrl = videoUrl;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // Set before the asynchronous call so the callback can check that this holder still shows
        // this item.
        holder.boundItem = this;

        Context context = holder.imageView.getContext();
        // Tints the play icon with the theme's primary color on every bind.
        holder.playButton.getDrawable().setColorFilter(ThemeUtil.getPrimaryColor(context), PorterDuff.Mode.SRC_IN);

        if (thumbnailUrl == null) {
            EmbedlyAPI embedlyAPI = Retrofit.getInstance().getEmbedlyAPI();
            String embedlyKey = DeveloperKeys.get("embedly");
            embedlyAPI.getEmbed(embedlyKey, videoUrl, new Callback<EmbedlyResponse>() {
                @Override
                public void success(EmbedlyResponse embedlyResponse, Response response) {
                    thumbnailUrl = embedlyResponse.getThumbnailUrl();
                    // If the holder was rebound while the request ran, the URL is still kept for
                    // the next bind but is not drawn here.
                    if (thumbnailUrl != null && holder.boundItem == VideoThumbnailContentItem.this) {
                        loadThumb(holder, thumbnailUrl);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.d(TAG, "Failed getting from Embedly: " + videoUrl);
                }
            });
        } else {
            loadThumb(holder, thumbnailUrl);
        }

    }

    @Override
    public int getItemViewType() {
        return ContentItem.VIEW_TYPE.RICH_TEXT_VIDEO_THUMB.ordinal();
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Takes this item's holder type and hands the load to ImageContentItem.
     */
    protected void loadThumb(VideoThumbnailContentItem.ViewHolder holder, String thumbnailUrl) {
        super.loadThumb(holder, thumbnailUrl);
    }

    static class ViewHolder extends ImageContentItem.ViewHolder {
        ImageView playButton;
        /**
         * The item this holder last bound. The Embedly callback compares it by identity before
         * drawing.
         */
        VideoThumbnailContentItem boundItem;

        public ViewHolder(View itemView) {
            super(itemView);

            playButton = (ImageView) itemView.findViewById(R.id.play);
        }



    }

}
