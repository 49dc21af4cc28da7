/*
 * Binds a Comment to the vote buttons of an included button_vote layout. The static block records
 * that root slot 0 includes button_vote into binding slot 1, which mapBindings turns into the
 * voteButtons child binding. setComment marks bit 0x2 and requests a rebind. executeBindings
 * passes the comment to voteButtons.setVoteable when bit 0x2 or 0x4 is set, then runs the child's
 * own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on
 * the child, so parent and child stay in step.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Comment;

public class ItemCommentButtonsBindingImpl extends ItemCommentButtonsBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// The 2 matches the two binding slots: root slot 0 includes button_vote, whose binding
		// lands in slot 1.
		sIncludes = new ViewDataBinding.IncludedLayouts(2);
		sIncludes.setIncludes(0, 
			new String[] {"button_vote"},
			new int[] {1},
			new int[] {R.layout.button_vote});
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public ItemCommentButtonsBindingImpl( DataBindingComponent bindingComponent,  View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private ItemCommentButtonsBindingImpl( DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
		// One local field is observed: index 0 is the included voteButtons binding, handled in
		// onFieldChange.
		super(bindingComponent, root, 1
			, (ButtonVoteBinding) bindings[1]
		);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Makes voteButtons a contained child, so its changes report back here as local field 0.
		setContainedBinding(this.voteButtons);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x4 is only set here and lies inside mask 0x6, so a full invalidation pushes the
			// comment to voteButtons again; the child is invalidated as well.
			mDirtyFlags = 0x4L;
		}
		voteButtons.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A pending rebind in the child counts as pending for this binding too.
		if (voteButtons.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (21 == variableId) {
			setComment((Comment) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setComment(@Nullable Comment comment) {
		// No updateRegistration happens here, so changes inside the Comment are not observed; only
		// another setComment call rebinds it.
		this.mComment = comment;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included binding observes the same lifecycle as this one.
		voteButtons.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeVoteButtons((ButtonVoteBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeVoteButtons(ButtonVoteBinding VoteButtons, int fieldId) {
		if (fieldId == com.jaldarix.android.BR._all) {
			synchronized(this) {
				// Bit 0x1 is outside mask 0x6, so a child change skips setVoteable but still
				// reaches executeBindingsOn below.
				mDirtyFlags |= 0x1L;
			}
			return true;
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
		Comment comment = mComment;

		if ((dirtyFlags & 0x6L) != 0) {
			// Example: after setComment the flags hold 0x2, and 0x2 & 0x6 is nonzero, so the
			// comment, possibly null, is passed to setVoteable.
			this.voteButtons.setVoteable(comment);
		}
		// Runs the child's pending bindings on every pass, after setVoteable, so the child applies
		// the new comment in the same pass.
		executeBindingsOn(voteButtons);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
