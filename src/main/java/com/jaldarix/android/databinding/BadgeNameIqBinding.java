/*
 * Binds a nullable Integer iq, a dark flag and a name onto a LinearLayout with two TextViews: the
 * name goes in the first and the formatted iq in the second. Setters store a value, OR their bit
 * into mDirtyFlags and request a rebind. executeBindings snapshots and clears the mask, works out
 * text, visibility and colors, and then writes only to views whose bits are set. The dark flag
 * picks between two resource colors for both text colors and for the second view's background. A
 * null iq hides the second view and empties its text.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brightcove.player.R;
import com.jaldarix.android.util.TextUtil;
import com.jaldarix.android.view.Bindings;

public final class BadgeNameIqBinding extends ViewDataBinding  {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	
	private final LinearLayout mboundView0;
	private final TextView mboundView1;
	private final TextView mboundView2;
	
	private Integer mIq;
	private boolean mDark;
	private String mName;
	
	/**
	 * Bits: 0x1 iq, 0x2 dark, 0x4 name, 0x8 full refresh. executeBindings adds the iq-branch bits
	 * 0x40/0x80 and the dark-branch bits 0x10 to 0x800 to its local copy only.
	 */
	private long mDirtyFlags = -1;

	private BadgeNameIqBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.mboundView0 = (LinearLayout) bindings[0];
		       this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		       this.mboundView1.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		       this.mboundView2.setTag(null);
		
		setRootTag(root);

		invalidateAll();
	}
	
	/**
	 * Setting exactly 8 forces a full pass, because every guard mask below (0x9, 0xa, 0xc, 0x8)
	 * contains that bit.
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
	
	public void setIq(Integer Iq) {
		this.mIq = Iq;
		synchronized(this) {
			mDirtyFlags |= 0x1;
		}
		notifyPropertyChanged(39);
		super.requestRebind();
	}
	public void setDark(boolean Dark) {
		this.mDark = Dark;
		synchronized(this) {
			mDirtyFlags |= 0x2;
		}
		notifyPropertyChanged(20);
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
		// The copy and reset happen under one lock, so a setter called during the pass leaves its
		// bit for the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Integer iq = mIq;
		boolean dark = mDark;
		String name = mName;
		boolean IqEmpty0 = false;
		String Iq2String = null;
		int textViewTextColorView2TextColorDark6TextColorDefault7 = 0;
		String IqShowView2Iq1Empty1 = null;
		int textViewBackgroundColorView2BackgroundColorDark4BackgroundColorDefault5 = 0;
		boolean HasIq5 = false;
		int textViewTextColorView1TextColorDark8TextColorDefault9 = 0;

		// 0x9 means iq (0x1) or a full refresh. IqEmpty0 and HasIq5 are always opposites, and they
		// drive the text and the visibility of the second view. A null iq sets 0x80, any other
		// value sets 0x40.
		if ((dirtyFlags & 0x9L) != 0) {
			// read iq == null
			IqEmpty0 = (iq) == (null);
			// read iq != null
			HasIq5 = (iq) != (null);
			if ((dirtyFlags & 0x9L) != 0) {
				if(IqEmpty0) {
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x40L;
				}
			}
		}
		// 0xa means dark (0x2) or a full refresh. Each color is looked up through the view it will
		// be applied to, so colors are recomputed whenever dark changes, not only once.
		if ((dirtyFlags & 0xaL) != 0) {
			if((dirtyFlags & 0xaL) != 0) {
				if(dark) {
						dirtyFlags |= 0x20L;
						dirtyFlags |= 0x200L;
						dirtyFlags |= 0x800L;
				}
				else {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x100L;
						dirtyFlags |= 0x400L;
				}
			}
			// pick the text and background colors for the dark or light variant
			textViewTextColorView2TextColorDark6TextColorDefault7 = dark ? getColorFromResource(mboundView2, R.color.white) : getColorFromResource(mboundView2, 2131099691);
			textViewBackgroundColorView2BackgroundColorDark4BackgroundColorDefault5 = dark ? getColorFromResource(mboundView2, 2131099808) : getColorFromResource(mboundView2, 2131099800);
			textViewTextColorView1TextColorDark8TextColorDefault9 = dark ? getColorFromResource(mboundView1, R.color.white) : getColorFromResource(mboundView1, 2131099691);
		}
		// Reached only through 0x40, meaning iq was non-null, so safeUnbox gets a real value here.
		if ((dirtyFlags & 0x40L) != 0) {
			// read TextUtil.formatWithCommas(iq)
			Iq2String = TextUtil.formatWithCommas(DynamicUtil.safeUnbox(iq));
		}
		if ((dirtyFlags & 0x9L) != 0) {
			// read iq != null ? TextUtil.formatWithCommas(iq) : ""
			IqShowView2Iq1Empty1 = ((IqEmpty0) ? ("") : (Iq2String));
		}

		if ((dirtyFlags & 0xcL) != 0) {
			TextViewBindingAdapter.setText(this.mboundView1, name);
		}
		// The background color int is wrapped by convertColorToDrawable, because setBackground
		// takes a drawable.
		if ((dirtyFlags & 0xaL) != 0) {
			this.mboundView1.setTextColor(textViewTextColorView1TextColorDark8TextColorDefault9);
			ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(textViewBackgroundColorView2BackgroundColorDark4BackgroundColorDefault5));
			this.mboundView2.setTextColor(textViewTextColorView2TextColorDark6TextColorDefault7);
		}
		// Fonts are applied only on a full refresh, never on single-property updates.
		if ((dirtyFlags & 0x8L) != 0) {
			Bindings.setFont(this.mboundView1, "Programme");
			Bindings.setFont(this.mboundView2, "Programme");
		}
		// For iq 1500 the view is made visible with formatWithCommas(1500) as its text. For null,
		// setVisible gets false and the text becomes "".
		if ((dirtyFlags & 0x9L) != 0) {
			Bindings.setVisible(this.mboundView2, HasIq5);
			TextViewBindingAdapter.setText(this.mboundView2, IqShowView2Iq1Empty1);
		}
	}
	
	/**
	 * Throws unless the view's tag is this layout's marker string.
	 */
	public static BadgeNameIqBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/badge_name_iq_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new BadgeNameIqBinding(bindingComponent, view);
	}

}
