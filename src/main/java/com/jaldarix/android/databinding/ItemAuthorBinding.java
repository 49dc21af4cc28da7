/*
 * Declares the typed handle for the item_author layout: four views, three bindable variables and
 * static factories that inflate or bind that layout. The variables are an Author, a boxed Integer
 * for a badge drawable and a primitive int position. A subclass implements the three setters, and
 * the getters return the last stored values. Factory overloads without a component use
 * DataBindingUtil's default component.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Author;

public abstract class ItemAuthorBinding extends ViewDataBinding {
	// views
	@NonNull
	public final android.view.View attribution;
	@NonNull
	public final androidx.constraintlayout.widget.Guideline percentGuideline;
	@NonNull
	public final android.widget.TextView percentage;
	@NonNull
	public final android.widget.TextView position;
	// variables
	@Bindable
	protected Author mAuthor;
	/**
	 * Boxed, so unlike mPosition it can hold null.
	 */
	@Bindable
	protected Integer mBadgeDrawable;
	/**
	 * Primitive, so it reads 0 until setPosition is called.
	 */
	@Bindable
	protected int mPosition;

	/**
	 * The views are taken from the subclass's binding array; attribution, percentGuideline and
	 * percentage are found by id rather than by binding expressions.
	 */
	protected ItemAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.view.View attribution
		, androidx.constraintlayout.widget.Guideline percentGuideline
		, android.widget.TextView percentage
		, android.widget.TextView position
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.attribution = attribution;
		this.percentGuideline = percentGuideline;
		this.percentage = percentage;
		this.position = position;
	}
	/**
	 * Each setter is left to the implementation, which marks its own dirty bit before requesting a
	 * rebind.
	 */
	public abstract void setAuthor(@Nullable Author Author);
	public abstract void setBadgeDrawable(@Nullable Integer BadgeDrawable);
	/**
	 * Takes a primitive int, so callers cannot pass null through this method.
	 */
	public abstract void setPosition(int Position);

	@Nullable
	public Author getAuthor() {
		return mAuthor;
	}
	@Nullable
	public Integer getBadgeDrawable() {
		// Returns null until a badge drawable is set.
		return mBadgeDrawable;
	}
	public int getPosition() {
		return mPosition;
	}

	@NonNull
	public static ItemAuthorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemAuthorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast holds because inflateInternal builds the binding registered for
		// R.layout.item_author.
		return (ItemAuthorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_author, root, attachToRoot, component);
	}
	@NonNull
	public static ItemAuthorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemAuthorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and leaves the view detached.
		return (ItemAuthorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_author, null, false, component);
	}
	public static ItemAuthorBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ItemAuthorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		// The view must be the root of an item_author layout.
		return (ItemAuthorBinding)bind(component, view, R.layout.item_author);
	}
}
