/*
 * Turns the fragment's search-hit content into list rows. Each hit's song becomes one SongItem, in
 * hit order, as the list's starting content.
 */
package com.jaldarix.android.flow.song;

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
    List<Item> songItems = new ArrayList<>();
    // An empty hit list gives an empty row list.
    for (Hit<TinySong> result : getContent()) {
      songItems.add(new SongItem(result.getResult()));
    }
    return songItems;
  }
}
