/*
 * Wraps one TinyAlbum as a Groupie list item that inflates the album block layout, hands the album
 * to its data binding on bind, and takes a share of the grid's spans that depends on orientation.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemAlbumBlockBinding;
import com.jaldarix.android.core.model.TinyAlbum;
import com.jaldarix.android.core.util.DisplayUtil;
import com.xwray.groupie.databinding.BindableItem;

public class AlbumBlockItem extends BindableItem<ItemAlbumBlockBinding> {

    private final TinyAlbum tinyAlbum;

    public AlbumBlockItem(TinyAlbum tinyAlbum) {
        this.tinyAlbum = tinyAlbum;
    }

    public TinyAlbum getTinyAlbum() {
        return tinyAlbum;
    }

    @Override
    public void bind(ItemAlbumBlockBinding binding, int position) {
        binding.setAlbum(tinyAlbum);
    }

    // Four albums per row in landscape, three in portrait.
    @Override
    public int getSpanSize(int spanCount, int position) {
        // Integer division: with 12 spans, landscape gives 12 / 4 = 3 spans per album, while 10
        // spans in portrait gives 3 each, leaving one span unused per row.
        return spanCount / (DisplayUtil.isLandscape() ? 4 : 3);
    }

    @Override
    public int getLayout() {
        return R.layout.item_album_block;
    }
}
