/*
 * Row with one submit button whose enabled state and click listener can change after it is shown.
 * bind keeps the binding, and setEnabled and setOnClickListener store the new value and, once
 * bound, apply it to the button at once.
 */
package com.jaldarix.android.view.list.item;

import android.view.View;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemSingleButtonBinding;
import com.xwray.groupie.databinding.BindableItem;

public class SingleButtonItem extends BindableItem<ItemSingleButtonBinding> {

	private ItemSingleButtonBinding binding;
	private final String title;
	/**
	 * Reapplied by every bind, so the latest value survives rebinding.
	 */
	private boolean enabled;
	private View.OnClickListener onClickListener;

	public SingleButtonItem(String title, boolean enabled) {
		this.title = title;
		this.enabled = enabled;
	}

	@Override
	public void bind(ItemSingleButtonBinding viewBinding, int position) {
		binding = viewBinding;
		viewBinding.submit.setText(title);
		viewBinding.submit.enable(enabled);
		// Only a listener already set is attached here; one set later reaches the button through
		// setOnClickListener.
		if (onClickListener != null) {
			viewBinding.getRoot().findViewById(R.id.submit).setOnClickListener(onClickListener);
		}
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (binding != null) {
			binding.submit.enable(enabled);
		}
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
		if (binding != null) {
			binding.getRoot().findViewById(R.id.submit).setOnClickListener(onClickListener);
		}
	}

	@Override
	public int getLayout() {
		return R.layout.item_single_button;
	}

}
