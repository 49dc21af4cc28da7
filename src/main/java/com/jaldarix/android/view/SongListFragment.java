/*
 * Turns the loaded TinySongHitList into list rows, adding one SongItem per hit in the content's
 * iteration order, each wrapping that hit's TinySong result.
 */
package com.jaldarix.android.view;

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
        List<Item> items = new ArrayList<>();
        for (Hit<TinySong> hit : getContent()) {
            items.add(new SongItem(hit.getResult()));
        }
        return items;
    }
}
