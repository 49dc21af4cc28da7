/*
 * Declares the typed handle for the item_bio layout: one TextView, one bindable bio string and
 * static factories that inflate or bind that layout, with setBio left to a subclass.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemBioBinding extends ViewDataBinding {
	// views
	@NonNull
	public final android.widget.TextView bioView;
	// variables
	@Bindable
	protected String mBio;

	/**
	 * bioView comes in already resolved from the subclass's binding array.
	 */
	protected ItemBioBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.TextView bioView
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bioView = bioView;
	}
	/**
	 * The implementation stores the string, marks it dirty and requests a rebind.
	 */
	public abstract void setBio(@Nullable String Bio);

	@Nullable
	public String getBio() {
		// Returns null until a bio has been set.
		return mBio;
	}

	@NonNull
	public static ItemBioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemBioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast holds because inflateInternal builds the binding registered for
		// R.layout.item_bio.
		return (ItemBioBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_bio, root, attachToRoot, component);
	}
	@NonNull
	public static ItemBioBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		// Uses DataBindingUtil's default component.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemBioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and leaves the view detached.
		return (ItemBioBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_bio, null, false, component);
	}
	public static ItemBioBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ItemBioBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		// The view must be the root of an item_bio layout.
		return (ItemBioBinding)bind(component, view, R.layout.item_bio);
	}
}
