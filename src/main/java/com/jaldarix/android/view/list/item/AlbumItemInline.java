/*
 * Compact album row that fills its title, artist and cover views by hand in bind rather than
 * through a layout variable. The cover comes from the album's URL when it has one, else from a
 * default drawable, and getExtras tags the row as part of an inline album group.
 */
package com.jaldarix.android.view.list.item;

import com.bumptech.glide.Glide;
import com.jaldarix.android.R;
import com.jaldarix.android.core.model.TinyAlbum;
import com.jaldarix.android.databinding.ItemAlbumInlineBinding;
import com.jaldarix.android.util.GlideUtils;
import com.xwray.groupie.databinding.BindableItem;

import java.util.HashMap;
import java.util.Map;

public class AlbumItemInline extends BindableItem<ItemAlbumInlineBinding> {

	private final TinyAlbum tinyAlbum;

	public AlbumItemInline(TinyAlbum tinyAlbum) {
		this.tinyAlbum = tinyAlbum;
	}

	public TinyAlbum getTinyAlbum() {
		return tinyAlbum;
	}

	@Override
	public void bind(ItemAlbumInlineBinding viewBinding, int position) {
		viewBinding.title.setText(tinyAlbum.getName());
		viewBinding.artist.setText(tinyAlbum.getPrimaryArtistNames());
		if (tinyAlbum.getCoverArtUrl() != null) {
			GlideUtils.INSTANCE.setImageFromGlide(viewBinding.image, tinyAlbum.getCoverArtUrl(), R.drawable.default_cover_image);
		} else {
			// Clearing any pending Glide load first stops an earlier request for a recycled view
			// from overwriting the default cover.
			Glide.with(viewBinding.image).clear(viewBinding.image);
			viewBinding.image.setImageResource(R.drawable.default_cover_image);
		}
	}

	@Override
	public Map<String, Object> getExtras() {
		Map<String, Object> extras = new HashMap<>();
		extras.put("inline_album_group", true);
		return extras;
	}

	@Override
	public int getLayout() {
		return R.layout.item_album_inline;
	}
}
