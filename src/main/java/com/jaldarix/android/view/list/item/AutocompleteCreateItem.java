/*
 * Autocomplete row whose text can change while shown: setText stores the text and, once bind has
 * kept the binding, pushes it to the view.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemAutocompleteCreateBinding;
import com.xwray.groupie.databinding.BindableItem;

public class AutocompleteCreateItem extends BindableItem<ItemAutocompleteCreateBinding> {

	private ItemAutocompleteCreateBinding viewBinding;
	/**
	 * Starts empty so bind has a value before any setText call.
	 */
	private String text = "";

	@Override
	public void bind(ItemAutocompleteCreateBinding viewBinding, int position) {
		this.viewBinding = viewBinding;
		viewBinding.setText(text);
	}

	public void setText(String text) {
		this.text = text;
		if (viewBinding != null) {
			viewBinding.setText(text);
		}
	}

	@Override
	public int getLayout() {
		return R.layout.item_autocomplete_create;
	}
}
