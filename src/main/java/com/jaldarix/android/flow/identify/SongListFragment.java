/*
 * Turns each search hit in the loaded TinySongHitList into a SongItem, keeping the content order;
 * empty content gives an empty list.
 */
package com.jaldarix.android.flow.identify;

import com.jaldarix.android.flow.base.ContentFragment;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.search.Hit;
import com.jaldarix.android.core.model.search.TinySongHitList;
import com.jaldarix.android.view.list.item.SongItem;
import com.xwray.groupie.Item;

import java.util.ArrayList;
import java.util.List;

public abstract class SongListFragment extends ContentFragment<TinySongHitList> {
    @Override
    protected List<Item> makeInitialListContent() {
        final List<Item> items = new ArrayList<>();
        for (Hit<TinySong> hit : getContent()) {
            items.add(new SongItem(hit.getResult()));
        }
        return items;
    }

}
