package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.core.util.ThemeUtil;
import com.jaldarix.android.databinding.ItemHeaderBinding;
import com.xwray.groupie.databinding.BindableItem;

public class HeaderItem extends BindableItem<ItemHeaderBinding> {

	private String text;
	private int textResId;
	private final int backgroundColor = R.attr.contentBackground;

	public HeaderItem(String text) {
		this.text = text;
	}

	/**
	 * Only textResId is set here, so text stays null and bind falls back to the resource id.
	 */
	public HeaderItem(int textResId) {
		this.textResId = textResId;
	}

	@Override
	public void bind(ItemHeaderBinding viewBinding, int position) {
		if (text != null) {
			viewBinding.text.setText(text);
		} else {
			viewBinding.text.setText(textResId);
		}
		viewBinding.setBackgroundColor(ThemeUtil.getColor(viewBinding.getRoot().getContext(), R.attr.contentBackground));
	}

	@Override
	public long getId() {
		// The id is derived from the text (or the resource id when no text is set), so two headers with equal text share an id.
		return text != null ? text.hashCode() : textResId;
	}

	@Override
	public boolean isClickable() {
		return false;
	}

	public String getText() {
		return text;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	@Override
	public int getLayout() {
		return R.layout.item_header;
	}

}
