/*
 * Inline text field row that keeps the last binding it was bound to, so callers can swap the
 * bindable, find the EditText, and move focus and the keyboard after bind. isEditable reports
 * whether the bindable is in either editing state.
 */
package com.jaldarix.android.view.list.item;

import android.widget.EditText;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.editing.InlineEditableItemBindable;
import com.jaldarix.android.databinding.ItemEditInlinetextBinding;
import com.jaldarix.android.util.KeyboardUtil;
import com.xwray.groupie.databinding.BindableItem;

public class EditInlineTextItem extends BindableItem<ItemEditInlinetextBinding> {

	private InlineEditableItemBindable bindable;
	private ItemEditInlinetextBinding binding;

	public EditInlineTextItem(InlineEditableItemBindable bindable) {
		this.bindable = bindable;
	}

	@Override
	public void bind(ItemEditInlinetextBinding viewBinding, int position) {
		binding = viewBinding;
		viewBinding.setBindable(bindable);
	}

	public void setBindable(InlineEditableItemBindable bindable) {
		this.bindable = bindable;
		if (binding != null) {
			binding.setBindable(bindable);
		}
	}

	public EditText findEditText() {
		// Returns null until bind has stored a binding; otherwise looks up the edit_text view in
		// the bound layout.
		if (binding == null) {
			return null;
		}
		return binding.getRoot().findViewById(R.id.edit_text);
	}

	public boolean isEditable() {
		return bindable.isEditing() || bindable.isEditingInline();
	}

	public void focus() {
		EditText editText = findEditText();
		if (editText != null) {
			editText.requestFocus();
		}
		// The keyboard is asked for even when no EditText was found.
		KeyboardUtil.forceShowKeyboard(binding.getRoot().getContext());
	}

	public void blur() {
		EditText editText = findEditText();
		KeyboardUtil.hideSoftKeyboard(editText);
	}

	@Override
	public int getLayout() {
		return R.layout.item_edit_inlinetext;
	}

}
