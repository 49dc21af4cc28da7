/*
 * Row for one autocomplete result string, which bind passes to the layout binding and getResult
 * returns unchanged.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemAutocompleteResultBinding;
import com.xwray.groupie.databinding.BindableItem;

public class AutocompleteResultItem extends BindableItem<ItemAutocompleteResultBinding> {

	/**
	 * Fixed at construction, so the row always shows the same result.
	 */
	private final String result;

	public AutocompleteResultItem(String result) {
		this.result = result;
	}

	@Override
	public void bind(ItemAutocompleteResultBinding viewBinding, int position) {
		viewBinding.setResult(result);
	}

	public String getResult() {
		return result;
	}

	@Override
	public int getLayout() {
		return R.layout.item_autocomplete_result;
	}
}
