/*
 * Binds a ReplyViewBindable to a LinearLayout row holding two GeniusButtonV7 views, cancel and
 * submit. Setting the bindable, or a property change reported by it, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears those bits under the object lock, and
 * it recomputes only the outputs those bits reach. The submit label follows isSubmitting, choosing
 * between two string resources. The cancel button is visible only when the bindable is neither a
 * song nor submitting, and a null bindable counts as neither, so cancel shows and submit carries
 * the plain label.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.list.item.CommentReplyGroup;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

public class ItemCommentButtonBindingImpl extends ItemCommentButtonBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public ItemCommentButtonBindingImpl( DataBindingComponent bindingComponent,  View root) {
		// mapBindings scans the root into a three-slot array: slot 0 is the root LinearLayout, and
		// slots 1 and 2 hold the two GeniusButtonV7 views passed to the parent constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ItemCommentButtonBindingImpl( DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
		// The 1 is the number of observable local fields; index 0 is the bindable that setBindable
		// registers.
		super(bindingComponent, root, 1
			, (GeniusButtonV7) bindings[2]
			, (GeniusButtonV7) bindings[1]
		);
		this.cancel.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.submit.setTag(null);
		setRootTag(root);
		// The field starts with every bit set, and this call replaces that with the single
		// invalidate bit, so the first executeBindings computes both outputs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x10 lies inside both masks, 0x1d and 0x13, so a full invalidation recomputes cancel
			// visibility and the submit label.
			mDirtyFlags = 0x10L;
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
		boolean variableSet = true;
		// 18 is the same id that setBindable passes to notifyPropertyChanged; any other id is
		// ignored and returns false.
		if (18 == variableId) {
			setBindable((CommentReplyGroup.ReplyViewBindable) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setBindable(@Nullable CommentReplyGroup.ReplyViewBindable bindable) {
		// Registering the bindable as local field 0 routes its own property changes into
		// onFieldChange and onChangeBindable.
		updateRegistration(0, bindable);
		this.mBindable = bindable;
		synchronized(this) {
			// Bit 0x1 is in both masks, so a new bindable, including null, refreshes both views.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeBindable((CommentReplyGroup.ReplyViewBindable) object, fieldId);
		}
		return false;
	}
	private boolean onChangeBindable(CommentReplyGroup.ReplyViewBindable bindable, int fieldId) {
		if (fieldId == com.jaldarix.android.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 108) {
			synchronized(this) {
				// 0xa sets bits 0x2 and 0x8. Bit 0x2 is only in mask 0x13 and 0x8 only in 0x1d, so
				// this property refreshes both the submit label and cancel visibility.
				mDirtyFlags |= 0xaL;
			}
			return true;
		}
		else if (fieldId == 103) {
			synchronized(this) {
				// 0x4 is only in mask 0x1d, so this property refreshes cancel visibility alone.
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		// Returning false for other ids leaves the flags untouched and triggers no rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing the flags under the lock means a change that arrives during the
			// view updates marks a new pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		CommentReplyGroup.ReplyViewBindable bindable = mBindable;
		int visibilityCancel = 0;
		java.lang.String submitText = null;
		boolean notSong = false;
		boolean notSubmitting = false;

		if ((dirtyFlags & 0x1fL) != 0) {
			if ((dirtyFlags & 0x1dL) != 0) {
				// read !bindable.isSong
				notSong = !(bindable != null ? bindable.isSong() : false);
				if (notSong) {
					// Bit 0x100 is set only when notSong holds, and it gates the isSubmitting read
					// below. For a song, notSubmitting stays false and cancel is hidden without
					// that read.
					dirtyFlags |= 0x100L;
				}
				else {
					dirtyFlags |= 0x80L;
				}
			}
			if ((dirtyFlags & 0x13L) != 0) {
				boolean submitting = bindable != null ? bindable.isSubmitting() : false;
				if (submitting) {
					dirtyFlags |= 0x400L;
				}
				else {
					dirtyFlags |= 0x200L;
				}
				// Example: isSubmitting true picks R.string.submitting, while false or a null
				// bindable picks R.string.submit, looked up through the submit view's resources.
				submitText = submit.getResources().getString(submitting ? R.string.submitting : R.string.submit);
			}
		}
		if ((dirtyFlags & 0x100L) != 0) {
			// read !bindable.isSubmitting
			notSubmitting = !(bindable != null ? bindable.isSubmitting() : false);
		}
		// Worked case: not a song and not submitting gives showCancel true and VISIBLE; a song, or
		// a non-song that is submitting, gives GONE.
		if ((dirtyFlags & 0x1dL) != 0) {
			// cancel is shown only when not a song and not submitting
			boolean showCancel = notSong ? notSubmitting : false;
			if (showCancel) {
				dirtyFlags |= 0x40L;
			}
			else {
				dirtyFlags |= 0x20L;
			}
			// GONE rather than INVISIBLE removes the cancel button from the row's layout, so it
			// takes no space.
			visibilityCancel = showCancel ? View.VISIBLE : View.GONE;
		}
		if ((dirtyFlags & 0x1dL) != 0) {
			this.cancel.setVisibility(visibilityCancel);
		}
		// Each view is written only when its own mask matched, so a change that touches one output
		// leaves the other view alone.
		if ((dirtyFlags & 0x13L) != 0) {
			this.submit.setText(submitText);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
