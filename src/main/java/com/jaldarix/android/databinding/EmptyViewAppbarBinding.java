/*
 * Binds a FrameLayout root and its TextView without any data variables, so the only work is
 * setting the TextView's font. The constructor sets mDirtyFlags to 1 itself and requests a rebind.
 * The first executeBindings then applies the font and clears the mask, after which
 * hasPendingBindings reports false.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jaldarix.android.view.Bindings;

public final class EmptyViewAppbarBinding extends ViewDataBinding  {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	
	public final TextView emptyText;
	public final FrameLayout emptyView;
	
	/**
	 * Only bit 0x1 is read, meaning full refresh; the starting value -1 is replaced with 1 in the
	 * constructor.
	 */
	private long mDirtyFlags = -1;

	private EmptyViewAppbarBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		
		// emptyText comes from slot 1 and the root emptyView from slot 0.
		final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
		this.emptyText = (TextView) bindings[1];
		       this.emptyText.setTag(null);
		this.emptyView = (FrameLayout) bindings[0];
		       this.emptyView.setTag(null);
		
		setRootTag(root);

		// Marks the font pass as pending under the same lock that executeBindings uses to read and
		// clear the mask.
		synchronized(this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}
	
	@Override
	protected boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
		switch (localFieldId) {
			default :
				return false;
		}
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// The font is applied only when 0x1 was pending.
		if ((dirtyFlags & 0x1L) != 0) {
			Bindings.setFont(this.emptyText, "programme");
		}
	}
	
	/**
	 * Throws unless the view carries this layout's tag string.
	 */
	public static EmptyViewAppbarBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/empty_view_appbar_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new EmptyViewAppbarBinding(bindingComponent, view);
	}

}
