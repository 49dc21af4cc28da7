/*
 * Shows one song and its ranking as a large Groupie row on the feature-song layout, binding both
 * values into the data-bound view. The adapter identity comes from the song id, while equals
 * compares the ranking plus displayed song fields: title, artist name, header image and the stats
 * counters. A change to any of those marks the row's content as changed. The song id is also
 * exposed through getSongId, and the image view through getThumbnail.
 */
package com.jaldarix.android.view.list.item;

import android.widget.ImageView;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemFeatureSongBinding;
import com.jaldarix.android.core.model.TinySong;
import com.xwray.groupie.databinding.BindableItem;

import java.util.Arrays;

public class LargeSongItem extends BindableItem<ItemFeatureSongBinding> implements AnimatableSongItem {
    private final TinySong tinySong;
    /**
     * The position shown with the song. It is part of equality, so the same song at a different
     * rank counts as a different value.
     */
    private final int ranking;

    public LargeSongItem(TinySong tinySong, int ranking) {
        this.tinySong = tinySong;
        this.ranking = ranking;
    }

    @Override
    public void bind(ItemFeatureSongBinding viewBinding, int position) {
        // Both values are set on every bind because views are recycled from other rows.
        viewBinding.setSong(tinySong);
        viewBinding.setRanking(ranking);
    }

    @Override
    public int getLayout() {
        return R.layout.item_feature_song;
    }

    public TinySong getTinySong() {
        return tinySong;
    }

    public int getRanking() {
        return ranking;
    }

    @Override
    public long getId() {
        return tinySong.getId();
    }

    @Override
    public String toString() {
        return "LargeSongItem{" +
                "tinySong=" + tinySong +
                ", ranking=" + ranking +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        LargeSongItem otherObj = (LargeSongItem) obj;
        // Compares field by field instead of calling TinySong's own equals. For example, the same
        // song whose pageviews go from 10 to 11 is unequal, so a list diff treats the row's
        // content as changed.
        return ranking == otherObj.ranking &&
                tinySong.getTitle().equals(otherObj.tinySong.getTitle()) &&
                tinySong.getPrimaryArtist().getName().equals(otherObj.tinySong.getPrimaryArtist().getName()) &&
                tinySong.getHeaderImageUrl().equals(otherObj.tinySong.getHeaderImageUrl()) &&
                tinySong.getStats().getConcurrents() == otherObj.tinySong.getStats().getConcurrents() &&
                tinySong.getStats().isHot() == otherObj.tinySong.getStats().isHot() &&
                tinySong.getStats().getPageviews() == otherObj.tinySong.getStats().getPageviews();
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {tinySong.getTitle(), tinySong.getPrimaryArtist(), tinySong.getHeaderImageUrl(), tinySong.getStats().getConcurrents(), tinySong.getStats().isHot(), tinySong.getStats().getPageviews(), ranking});
    }

    @Override
    public long getSongId() {
        // Returns the same value as getId, giving the AnimatableSongItem side the song this row
        // shows.
        return tinySong.getId();
    }

    public ImageView getThumbnail(ItemFeatureSongBinding viewBinding) {
        // Reads the image from the binding passed in, so the caller must pass the binding this
        // item was bound to.
        return viewBinding.image;
    }
}
