/*
 * A video search result row that binds a TinyVideoResponse and takes the video's id as the item
 * id.
 */
package com.jaldarix.android.view.list.item;

import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemVideoSearchResultBinding;
import com.jaldarix.android.core.network.model.TinyVideoResponse;
import com.xwray.groupie.databinding.BindableItem;

public class VideoItem extends BindableItem {
    private final TinyVideoResponse tinyVideo;

    public VideoItem(TinyVideoResponse tinyVideo) {
        this.tinyVideo = tinyVideo;
    }

    @Override
    public long getId() {
        return getTinyVideo().getId();
    }

    public TinyVideoResponse getTinyVideo() {
        return tinyVideo;
    }

    /**
     * The class extends the raw BindableItem, so bind receives a plain ViewDataBinding and casts
     * it. The cast matches the binding class that data binding generates for the
     * item_video_search_result layout returned by getLayout.
     */
    @Override
    public void bind(ViewDataBinding binding, int position) {
        ((ItemVideoSearchResultBinding) binding).setVideo(tinyVideo);
    }

    @Override
    public int getLayout() {
        return R.layout.item_video_search_result;
    }
}
