/*
 * Binds a displayRole string and a verified flag onto one CheckyTextView that is the layout root.
 * Setters set bit 0x1 or 0x2 and request a rebind. executeBindings takes and clears the mask, then
 * applies the text together with visibility, the check flag, and on a full refresh (0x8) the font.
 * A null role passes false to setVisible and null to setText.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldarix.android.view.Bindings;
import com.jaldarix.android.view.widget.CheckyTextView;

public final class BadgeRoleBinding extends ViewDataBinding  {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	
	private final CheckyTextView mboundView0;
	
	private String mDisplayRole;
	private boolean mVerified;
	
	/**
	 * Bits: 0x1 displayRole, 0x2 verified, 0x8 full refresh. It starts at -1 until invalidateAll
	 * sets 8.
	 */
	private long mDirtyFlags = -1;

	private BadgeRoleBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		
		final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
		this.mboundView0 = (CheckyTextView) bindings[0];
		       this.mboundView0.setTag(null);
		
		setRootTag(root);

		invalidateAll();
	}
	
	/**
	 * The value 8 alone triggers every branch, because 0x9, 0xa and 0x8 each include it.
	 */
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 8;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}
	
	public void setDisplayRole(String DisplayRole) {
		this.mDisplayRole = DisplayRole;
		synchronized(this) {
			mDirtyFlags |= 0x1;
		}
		notifyPropertyChanged(26);
		super.requestRebind();
	}
	public void setVerified(boolean Verified) {
		this.mVerified = Verified;
		synchronized(this) {
			mDirtyFlags |= 0x2;
		}
		notifyPropertyChanged(90);
		super.requestRebind();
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
		String displayRole = mDisplayRole;
		boolean verified = mVerified;
		boolean HasDisplayRole2 = false;

		// 0x9 means the role changed or a full refresh. Text and visibility are always written
		// together; for example, a role of "Admin" sets that text and passes true to setVisible.
		if ((dirtyFlags & 0x9L) != 0) {
			// read displayRole != null
			HasDisplayRole2 = (displayRole) != (null);
		}

		if ((dirtyFlags & 0x9L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView0, displayRole);
			Bindings.setVisible(this.mboundView0, HasDisplayRole2);
		}
		// 0xa: verified changed or full refresh.
		if ((dirtyFlags & 0xaL) != 0) {
			this.mboundView0.setShowChecky(verified);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			Bindings.setFont(this.mboundView0, "Programme");
		}
	}
	
	/**
	 * Throws unless the view's tag is this layout's marker string.
	 */
	public static BadgeRoleBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/badge_role_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new BadgeRoleBinding(bindingComponent, view);
	}

}
