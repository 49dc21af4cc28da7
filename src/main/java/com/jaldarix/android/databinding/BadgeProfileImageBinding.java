/*
 * Binds a single imageUrl onto the root BezelImageView, which is exposed as profilePicture.
 * setImageUrl stores the URL, sets bit 0x1 and requests a rebind. executeBindings acts when 0x1 or
 * the full-refresh bit 0x2 is set: it passes visibility to setVisible and hands the URL, a
 * drawable resource and a color-derived drawable to Bindings.loadImage.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldarix.android.view.Bindings;
import com.jaldarix.android.view.widget.BezelImageView;

public final class BadgeProfileImageBinding extends ViewDataBinding  {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	
	public final BezelImageView profilePicture;
	
	private String mImageUrl;
	
	/**
	 * 0x1 marks imageUrl and 0x2 marks a full refresh. It starts at -1 until the constructor's
	 * invalidateAll sets 2.
	 */
	private long mDirtyFlags = -1;

	private BadgeProfileImageBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		
		final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
		this.profilePicture = (BezelImageView) bindings[0];
		       this.profilePicture.setTag(null);
		
		setRootTag(root);

		invalidateAll();
	}
	
	/**
	 * 2 is the full-refresh bit, and the single guard mask 0x3 covers it, so the image is
	 * reloaded.
	 */
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 2;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}
	
	public void setImageUrl(String ImageUrl) {
		this.mImageUrl = ImageUrl;
		synchronized(this) {
			mDirtyFlags |= 0x1;
		}
		notifyPropertyChanged(38);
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
		String imageUrl = mImageUrl;
		boolean HasImageUrl2 = false;

		// 0x3 is the URL changed (0x1) or a full refresh (0x2); a null URL gives HasImageUrl2
		// false.
		if ((dirtyFlags & 0x3L) != 0) {
			// read imageUrl != null
			HasImageUrl2 = (imageUrl) != (null);
		}

		// loadImage is still called when imageUrl is null, right after setVisible receives false.
		if ((dirtyFlags & 0x3L) != 0) {
			Bindings.setVisible(this.profilePicture, HasImageUrl2);
			Bindings.loadImage(this.profilePicture, imageUrl, getDrawableFromResource(profilePicture, 2131230819), Converters.convertColorToDrawable(getColorFromResource(profilePicture, 2131099813)));
		}
	}
	
	/**
	 * Throws unless the view carries this layout's tag string, which prevents binding the wrong
	 * layout.
	 */
	public static BadgeProfileImageBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/badge_profile_image_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new BadgeProfileImageBinding(bindingComponent, view);
	}

}
