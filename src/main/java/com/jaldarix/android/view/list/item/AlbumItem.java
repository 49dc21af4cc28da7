/*
 * List row for one album: bind passes the album model to the generated layout binding, which does
 * the display work.
 */
package com.jaldarix.android.view.list.item;

import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.TinyAlbum;
import com.jaldarix.android.databinding.ItemAlbumBinding;
import com.xwray.groupie.databinding.BindableItem;

public class AlbumItem extends BindableItem {

	private final TinyAlbum tinyAlbum;

	public AlbumItem(TinyAlbum tinyAlbum) {
		this.tinyAlbum = tinyAlbum;
	}

	@Override
	public long getId() {
		// The row id is the album's own id, so items built for the same album share an id.
		return getTinyAlbum().getId();
	}

	public TinyAlbum getTinyAlbum() {
		return tinyAlbum;
	}

	@Override
	public void bind(ViewDataBinding viewBinding, int position) {
		((ItemAlbumBinding) viewBinding).setAlbum(tinyAlbum);
	}

	@Override
	public int getLayout() {
		return R.layout.item_album;
	}

}
