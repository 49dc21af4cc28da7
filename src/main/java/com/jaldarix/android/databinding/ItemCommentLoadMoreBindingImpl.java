/*
 * Renders a single TextView whose text is one of four plural strings, picked by isComment and
 * useMore and filled with loadMoreNum. Each setter sets its own dirty bit (isComment 0x1, useMore
 * 0x2, loadMoreNum 0x4) and requests a rebind, while invalidateAll uses 0x8. executeBindings
 * expands those low bits into branch bits: 0x80 or 0x40 for comments versus suggestions, then
 * 0x200, 0x100, 0x20 or 0x10 for the four strings, so only the chosen plural is looked up. Any
 * change among the four low bits rewrites the text, because every input feeds the same output.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldarix.android.R;

public class ItemCommentLoadMoreBindingImpl extends ItemCommentLoadMoreBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final TextView mboundView0;

	public ItemCommentLoadMoreBindingImpl( DataBindingComponent bindingComponent,  View root) {
		// One slot: the root itself is the TextView that receives the text.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	private ItemCommentLoadMoreBindingImpl( DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
		super(bindingComponent, root, 0
		);
		this.mboundView0 = (TextView) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x8 is only set here and falls in mask 0xf, so a full invalidation sets the text
			// once.
			mDirtyFlags = 0x8L;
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
		// Each branch unboxes through a cast, so a null Boolean or Integer throws
		// NullPointerException; an unknown id returns false.
		if (62 == variableId) {
			setIsComment((Boolean) variable);
		}
		else if (122 == variableId) {
			setUseMore((Boolean) variable);
		}
		else if (69 == variableId) {
			setLoadMoreNum((Integer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setIsComment(boolean IsComment) {
		this.mIsComment = IsComment;
		synchronized(this) {
			// Every input bit lies within 0xf, so any setter leads to the text being recomputed
			// and rewritten.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(62);
		super.requestRebind();
	}
	public void setUseMore(boolean UseMore) {
		this.mUseMore = UseMore;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(122);
		super.requestRebind();
	}
	public void setLoadMoreNum(int LoadMoreNum) {
		this.mLoadMoreNum = LoadMoreNum;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(69);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean isComment = mIsComment;
		boolean useMore = mUseMore;
		int loadMoreNum = mLoadMoreNum;
		java.lang.String showComments = null;
		java.lang.String showMoreComments = null;
		java.lang.String showSuggestions = null;
		java.lang.String showMoreSuggestions = null;
		java.lang.String commentsText = null;
		java.lang.String suggestionsText = null;
		java.lang.String text = null;

		if ((dirtyFlags & 0xfL) != 0) {
			// Bits 0x80 and 0x40 record the comments and suggestions branches; exactly one is set
			// whenever any input changed.
			if (isComment) {
				dirtyFlags |= 0x80L;
			}
			else {
				dirtyFlags |= 0x40L;
			}
		}
		if ((dirtyFlags & 0xc0L) != 0) {
			if ((dirtyFlags & 0x40L) != 0) {
				// Under suggestions, useMore picks bit 0x20 for the "more" string or 0x10 for the
				// plain one.
				if (useMore) {
					dirtyFlags |= 0x20L;
				}
				else {
					dirtyFlags |= 0x10L;
				}
			}
			if ((dirtyFlags & 0x80L) != 0) {
				// Under comments, useMore picks bit 0x200 for the "more" string or 0x100 for the
				// plain one.
				if (useMore) {
					dirtyFlags |= 0x200L;
				}
				else {
					dirtyFlags |= 0x100L;
				}
			}
		}
		// 0x330 is the union of the four string bits; only the one string chosen above is fetched.
		if ((dirtyFlags & 0x330L) != 0) {
			if ((dirtyFlags & 0x100L) != 0) {
				// loadMoreNum is both the quantity that picks the plural form and the format
				// argument. For example, isComment true, useMore false and a count of 3 set 0x80
				// then 0x100 and format show_x_comments with 3.
				showComments = mboundView0.getResources().getQuantityString(R.plurals.show_x_comments, loadMoreNum, Integer.valueOf(loadMoreNum));
			}
			if ((dirtyFlags & 0x200L) != 0) {
				showMoreComments = mboundView0.getResources().getQuantityString(R.plurals.show_x_more_comments, loadMoreNum, Integer.valueOf(loadMoreNum));
			}
			if ((dirtyFlags & 0x10L) != 0) {
				showSuggestions = mboundView0.getResources().getQuantityString(R.plurals.show_x_suggestions, loadMoreNum, Integer.valueOf(loadMoreNum));
			}
			if ((dirtyFlags & 0x20L) != 0) {
				showMoreSuggestions = mboundView0.getResources().getQuantityString(R.plurals.show_x_more_suggestions, loadMoreNum, Integer.valueOf(loadMoreNum));
			}
		}
		if ((dirtyFlags & 0x40L) != 0) {
			// read useMore ? show_x_more_suggestions : show_x_suggestions
			suggestionsText = useMore ? showMoreSuggestions : showSuggestions;
		}
		if ((dirtyFlags & 0x80L) != 0) {
			// read useMore ? show_x_more_comments : show_x_comments
			commentsText = useMore ? showMoreComments : showComments;
		}
		if ((dirtyFlags & 0xfL) != 0) {
			// Only the branch chosen above holds a string, so this picks the one non-null
			// candidate.
			text = isComment ? commentsText : suggestionsText;
		}
		if ((dirtyFlags & 0xfL) != 0) {
			// Uses the same mask as the text computation, so the view is written only when the
			// text was just recomputed.
			TextViewBindingAdapter.setText(this.mboundView0, text);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
