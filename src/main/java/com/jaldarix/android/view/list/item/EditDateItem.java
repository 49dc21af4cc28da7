/*
 * Editable date field that keeps its date string and editing flag alongside an
 * InlineEditableItemBindable, which the shared inline-text layout binds to. Setters update both
 * the field and the bindable so the view follows. getComponents turns a year-month-day string into
 * numbers with a zero-based month.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.editing.InlineEditableItemBindable;
import com.jaldarix.android.databinding.ItemEditInlinetextBinding;
import com.xwray.groupie.databinding.BindableItem;

import java.util.Arrays;
import java.util.List;

public class EditDateItem extends BindableItem<ItemEditInlinetextBinding> {

	private static String EDIT_DATE_IDENTIFIER = "edit_date";

	private final InlineEditableItemBindable bindable;

	private String dateString;
	private boolean editing;

	public EditDateItem(String label, String dateString, boolean editing) {
		this.dateString = dateString;
		this.editing = editing;
		this.bindable = new InlineEditableItemBindable(label, dateString);
		if (editing) {
			bindable.setEditingMode(InlineEditableItemBindable.EditingMode.EDITING);
		} else {
			bindable.setEditingMode(InlineEditableItemBindable.EditingMode.NOT_EDITING);
		}
	}

	@Override
	public void bind(ItemEditInlinetextBinding viewBinding, int position) {
		viewBinding.setBindable(bindable);
	}

	public String getDateString() {
		return dateString;
	}

	public void setDateString(String dateString) {
		this.dateString = dateString;
		this.bindable.setText(dateString);
	}

	public void setEditing(boolean editing) {
		this.editing = editing;
		if (editing) {
			bindable.setEditingMode(InlineEditableItemBindable.EditingMode.EDITING);
		} else {
			bindable.setEditingMode(InlineEditableItemBindable.EditingMode.NOT_EDITING);
		}
	}

	public boolean isEditing() {
		return editing;
	}

	public String getIdentifier() {
		return bindable.getIdentifier();
	}

	public List<Integer> getComponents() {
		// Null when no date is set, and also when the string has fewer than three dash-separated
		// parts.
		if (dateString == null) return null;

		// Example: parts "10", "3" and "4" give year 10, month 2 and day 4.
		String[] dateComponents = dateString.split("-");

		if (dateComponents.length >= 3) {
			// Integer.parseInt throws NumberFormatException if a part is not a plain integer;
			// parts after the third are ignored.
			int year = Integer.parseInt(dateComponents[0]);
			int month = Integer.parseInt(dateComponents[1]) - 1; // decrement to account for Calendar indexing of months starting at 0
			int day = Integer.parseInt(dateComponents[2]);

			return Arrays.asList(year, month, day);
		}

		return null;
	}

	@Override
	public int getLayout() {
		return R.layout.item_edit_inlinetext;
	}

}
