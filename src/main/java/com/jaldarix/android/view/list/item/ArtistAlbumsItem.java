/*
 * Row that links to all albums of one artist; it stores the artist id for the caller to read back
 * and shows the artist name inside a formatted string resource.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemAllAlbumsBinding;
import com.xwray.groupie.databinding.BindableItem;

public class ArtistAlbumsItem extends BindableItem<ItemAllAlbumsBinding> {
	private final long artistID;
	private final CharSequence artistName;

	public ArtistAlbumsItem(long artistID, CharSequence artistName) {
		this.artistID = artistID;
		this.artistName = artistName;
	}

	public long getArtistID() {
		return artistID;
	}

	@Override
	public void bind(ItemAllAlbumsBinding viewBinding, int position) {
		// The name fills the format argument of the string resource.
		viewBinding.text.setText(viewBinding.getRoot().getContext().getResources().getString(R.string.view_all_artist_albums, artistName));
	}

	@Override
	public int getLayout() {
		return R.layout.item_all_albums;
	}
}
