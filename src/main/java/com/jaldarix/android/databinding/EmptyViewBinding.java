/*
 * Binds a FrameLayout root and its TextView without any data variables, applying the TextView's
 * font on a full refresh. The constructor goes through invalidateAll, which sets mDirtyFlags to 1
 * and requests a rebind. executeBindings then swaps the mask to 0 under the lock and calls
 * Bindings.setFont when bit 0x1 was set.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jaldarix.android.view.Bindings;

public final class EmptyViewBinding extends ViewDataBinding  {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	
	public final TextView emptyText;
	public final FrameLayout emptyView;
	
	/**
	 * Only bit 0x1 is read; -1 stands until invalidateAll sets 1.
	 */
	private long mDirtyFlags = -1;

	private EmptyViewBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		
		final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
		this.emptyText = (TextView) bindings[1];
		       this.emptyText.setTag(null);
		this.emptyView = (FrameLayout) bindings[0];
		       this.emptyView.setTag(null);
		
		setRootTag(root);

		invalidateAll();
	}
	
	/**
	 * Assigning 1 rather than ORing loses nothing, since 0x1 is the only bit; each call repeats
	 * the font pass.
	 */
	public void invalidateAll() {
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
		// Reading and zeroing under one lock means a request that lands during the pass sets fresh
		// bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		if ((dirtyFlags & 0x1L) != 0) {
			Bindings.setFont(this.emptyText, "programme");
		}
	}
	
	/**
	 * Throws unless the view's tag is this layout's marker string.
	 */
	public static EmptyViewBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/empty_view_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new EmptyViewBinding(bindingComponent, view);
	}

}
