/*
 * Declares the typed handle for the item_comment_button layout: a cancel button, a submit button,
 * one bindable CommentReplyGroup.ReplyViewBindable and static factories that inflate or bind that
 * layout. A subclass implements setBindable. The getter returns the last stored value, and
 * factories that take no component pass DataBindingUtil's default component.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.list.item.CommentReplyGroup;

public abstract class ItemCommentButtonBinding extends ViewDataBinding {
	// views
	@NonNull
	public final com.jaldarix.android.view.widget.button.GeniusButtonV7 cancel;
	@NonNull
	public final com.jaldarix.android.view.widget.button.GeniusButtonV7 submit;
	// variables
	@Bindable
	protected CommentReplyGroup.ReplyViewBindable mBindable;

	/**
	 * Both buttons come in already resolved from the subclass's binding array; _localFieldCount is
	 * the number of observed fields that subclass tracks.
	 */
	protected ItemCommentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.jaldarix.android.view.widget.button.GeniusButtonV7 cancel
		, com.jaldarix.android.view.widget.button.GeniusButtonV7 submit
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cancel = cancel;
		this.submit = submit;
	}
	/**
	 * The implementation decides which dirty bit this value marks and when the rebind runs.
	 */
	public abstract void setBindable(@Nullable CommentReplyGroup.ReplyViewBindable Bindable);

	@Nullable
	public CommentReplyGroup.ReplyViewBindable getBindable() {
		// Returns null until setBindable has been called.
		return mBindable;
	}

	@NonNull
	public static ItemCommentButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemCommentButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast holds because inflateInternal builds the binding registered for
		// R.layout.item_comment_button.
		return (ItemCommentButtonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_button, root, attachToRoot, component);
	}
	@NonNull
	public static ItemCommentButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemCommentButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
		// With a null parent and no attach, the returned view is left detached.
		return (ItemCommentButtonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_button, null, false, component);
	}
	public static ItemCommentButtonBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ItemCommentButtonBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		// The view must be the root of an item_comment_button layout.
		return (ItemCommentButtonBinding)bind(component, view, R.layout.item_comment_button);
	}
}
