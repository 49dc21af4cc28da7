/*
 * Implements the header binding for a layout with no expressions: the text view is only looked up
 * by id and exposed, so executeBindings just clears the dirty bits. sViewsWithIds maps
 * R.id.text_header to slot 1, which mapBindings fills and the constructor passes up as textHeader.
 * Slot 0 is the root LinearLayout.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemCommentHeaderBindingImpl extends ItemCommentHeaderBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Views with ids but no expressions are listed here so mapBindings places text_header in
		// slot 1.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.text_header, 1);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public ItemCommentHeaderBindingImpl( DataBindingComponent bindingComponent,  View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private ItemCommentHeaderBindingImpl( DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
		// Zero local fields means nothing is observed, so onFieldChange has no cases.
		super(bindingComponent, root, 0
			, (TextView) bindings[1]
		);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x1 keeps hasPendingBindings true until the first executeBindings clears it.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Accepts any variable id and returns true without storing a value.
		boolean variableSet = true;
		return variableSet;
	}


	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// With no expressions, a pass only resets the flags to zero.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
