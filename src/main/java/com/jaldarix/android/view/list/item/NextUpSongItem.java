/*
 * Row for a single song that binds the song model to its layout and, through getExtras, tags
 * itself with the inline_album_group flag.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.databinding.ItemSongNextUpBinding;
import com.xwray.groupie.databinding.BindableItem;

import java.util.HashMap;
import java.util.Map;

public class NextUpSongItem extends BindableItem<ItemSongNextUpBinding> {
	private TinySong tinySong;

	public NextUpSongItem(TinySong tinySong) {
		this.tinySong = tinySong;
	}

	public TinySong getTinySong() {
		return tinySong;
	}

	@Override
	public void bind(ItemSongNextUpBinding viewBinding, int position) {
		viewBinding.setTinySong(tinySong);
	}

	@Override
	public Map<String, Object> getExtras() {
		// A new map is built on each call, so callers may change it without affecting other rows.
		Map<String, Object> extras = new HashMap<>();
		extras.put("inline_album_group", true);
		return extras;
	}

	@Override
	public int getLayout() {
		return R.layout.item_song_next_up;
	}
}
