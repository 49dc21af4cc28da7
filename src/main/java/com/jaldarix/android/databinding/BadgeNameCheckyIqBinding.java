/*
 * Binds three inputs (a verified flag, a nullable Integer iq and a name) onto a LinearLayout that
 * holds a CheckyTextView and a TextView. Each setter stores its value, ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears that mask under the
 * lock and updates only the views whose bits are set. Bit 0x8 is the full refresh and is the only
 * path that applies fonts, and the constructor starts that refresh through invalidateAll.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldarix.android.util.TextUtil;
import com.jaldarix.android.view.Bindings;
import com.jaldarix.android.view.widget.CheckyTextView;

public final class BadgeNameCheckyIqBinding extends ViewDataBinding  {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	
	private final LinearLayout mboundView0;
	private final CheckyTextView mboundView1;
	private final TextView mboundView2;
	
	private boolean mVerified;
	private Integer mIq;
	private String mName;
	
	/**
	 * Bits: 0x1 verified, 0x2 iq, 0x4 name, 0x8 full refresh. It starts at -1 (every bit set)
	 * until the constructor's invalidateAll replaces it with 8. executeBindings ORs 0x10 or 0x20
	 * into its local copy only, to record which iq branch was taken.
	 */
	private long mDirtyFlags = -1;

	private BadgeNameCheckyIqBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		
		// Slot 0 is the layout root, slot 1 the CheckyTextView and slot 2 the TextView.
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.mboundView0 = (LinearLayout) bindings[0];
		       this.mboundView0.setTag(null);
		this.mboundView1 = (CheckyTextView) bindings[1];
		       this.mboundView1.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		       this.mboundView2.setTag(null);
		
		setRootTag(root);

		invalidateAll();
	}
	
	/**
	 * Replaces any pending bits with 8 alone, so the next pass redoes every view: each guard mask
	 * below (0xa, 0xc, 0x9, 0x8) includes 0x8.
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
	
	public void setVerified(boolean Verified) {
		this.mVerified = Verified;
		synchronized(this) {
			mDirtyFlags |= 0x1;
		}
		notifyPropertyChanged(90);
		super.requestRebind();
	}
	public void setIq(Integer Iq) {
		this.mIq = Iq;
		synchronized(this) {
			mDirtyFlags |= 0x2;
		}
		notifyPropertyChanged(39);
		super.requestRebind();
	}
	public void setName(String Name) {
		this.mName = Name;
		synchronized(this) {
			mDirtyFlags |= 0x4;
		}
		notifyPropertyChanged(49);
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
		// Copying and zeroing under one lock means a setter that runs during this pass sets fresh
		// bits for the next pass instead of having them wiped.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean verified = mVerified;
		Integer iq = mIq;
		boolean IqEmpty0 = false;
		String name = mName;
		String Iq2String = null;
		String IqShowView2Iq1Empty1 = null;

		// 0xa means iq (0x2) or a full refresh (0x8). A null iq sets 0x20 and any other value sets
		// 0x10, so the formatter below runs only for a non-null iq.
		if ((dirtyFlags & 0xaL) != 0) {
			// read iq == null
			IqEmpty0 = (iq) == (null);
			if ((dirtyFlags & 0xaL) != 0) {
				if(IqEmpty0) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
		}
		// Reached only through 0x10, so iq is non-null and safeUnbox passes its int value; for
		// example, iq 12345 reaches formatWithCommas as 12345.
		if ((dirtyFlags & 0x10L) != 0) {
			// read TextUtil.formatWithCommas(iq)
			Iq2String = TextUtil.formatWithCommas(DynamicUtil.safeUnbox(iq));
		}
		// A null iq becomes the empty string, so the second view is cleared rather than keeping
		// earlier text.
		if ((dirtyFlags & 0xaL) != 0) {
			// read iq != null ? TextUtil.formatWithCommas(iq) : ""
			IqShowView2Iq1Empty1 = ((IqEmpty0) ? ("") : (Iq2String));
		}

		// 0xc: name changed or full refresh.
		if ((dirtyFlags & 0xcL) != 0) {
			TextViewBindingAdapter.setText(this.mboundView1, name);
		}
		// 0x9: verified changed or full refresh. The raw flag goes straight to setShowChecky.
		if ((dirtyFlags & 0x9L) != 0) {
			this.mboundView1.setShowChecky(verified);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			Bindings.setFont(this.mboundView1, "Programme");
			Bindings.setFont(this.mboundView2, "Programme");
		}
		if ((dirtyFlags & 0xaL) != 0) {
			TextViewBindingAdapter.setText(this.mboundView2, IqShowView2Iq1Empty1);
		}
	}
	
	/**
	 * Throws unless the view carries the expected layout tag string, so a view from another layout
	 * is never bound here.
	 */
	public static BadgeNameCheckyIqBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/badge_name_checky_iq_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new BadgeNameCheckyIqBinding(bindingComponent, view);
	}

}
