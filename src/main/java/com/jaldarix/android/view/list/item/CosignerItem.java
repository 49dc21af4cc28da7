/*
 * Grid row for one cosigning user: bind shows the user, and getSpanSize halves the base span so
 * cosigners sit in pairs, letting only a last unpaired one take the full width.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.TinyUser;
import com.jaldarix.android.databinding.ItemCosignerTitleBinding;
import com.xwray.groupie.databinding.BindableItem;

public class CosignerItem extends BindableItem<ItemCosignerTitleBinding> {

	private final TinyUser user;
	private final int numCosigners;
	private final int cosignerIndex;

	public CosignerItem(TinyUser user,
						int numCosigners,
						int cosignerIndex) {
		this.user = user;
		this.numCosigners = numCosigners;
		this.cosignerIndex = cosignerIndex;
	}

	@Override
	public void bind(ItemCosignerTitleBinding viewBinding, int position) {
		viewBinding.setUser(user);
	}

	public TinyUser getUser() {
		return user;
	}

	@Override
	public int getSpanSize(int spanCount, int position) {
		int spanSize = super.getSpanSize(spanCount, position);
		// With three cosigners, index 2 is last and even, so it keeps the full span; with four,
		// index 3 is odd and is halved.
		if (cosignerIndex == numCosigners - 1 && cosignerIndex % 2 == 0) {
			// the last cosigner should be full width if number of cosigners is odd
			return spanSize;
		}
		return spanSize / 2;
	}

	@Override
	public int getLayout() {
		return R.layout.item_cosigner_title;
	}

}
