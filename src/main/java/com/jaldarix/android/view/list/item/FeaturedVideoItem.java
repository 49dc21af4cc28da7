/*
 * Wraps one video as a Groupie list row bound to the featured-video layout. The row's identity for
 * the adapter comes from the video id, while its value equality comes from the title and poster
 * URL.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemFeaturedVideoBinding;
import com.jaldarix.android.media.VideoPlacement;
import com.jaldarix.android.core.model.TinyVideo;
import com.xwray.groupie.databinding.BindableItem;

import java.util.Arrays;

public class FeaturedVideoItem extends BindableItem<ItemFeaturedVideoBinding> {
    private TinyVideo video;
    private VideoPlacement videoPlacement;

    public FeaturedVideoItem(TinyVideo video, VideoPlacement videoPlacement) {
        this.video = video;
        this.videoPlacement = videoPlacement;
    }

    @Override
    public void bind(ItemFeaturedVideoBinding viewBinding, int position) {
        viewBinding.setVideo(video);
    }

    @Override
    public long getId() {
        // The row's identity is the video id, while equals below compares only the displayed
        // content.
        return video.getId();
    }

    @Override
    public int getLayout() {
        return R.layout.item_featured_video;
    }

    public String getTitle() {
        return video.getTitle();
    }

    public String getPosterUrl() {
        return video.getPosterUrl();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null || obj.getClass() != this.getClass()) return false;
        FeaturedVideoItem otherObj = (FeaturedVideoItem)obj;
        // Two items are equal when both title and poster URL match, so two different videos that
        // share a title and poster compare equal.
        return otherObj.getTitle().equals(this.getTitle()) && otherObj.getPosterUrl().equals(this.getPosterUrl());
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the two methods consistent.
        return Arrays.hashCode(new Object[] {video.getTitle(), video.getPosterUrl()});
    }
}
