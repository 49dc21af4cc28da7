/*
 * Declares the typed handle for the item_article layout: its image and title views, one bindable
 * TinyArticle, and static factories that inflate or bind that layout. A subclass supplies
 * setArticle. The factory overloads that take no component pass DataBindingUtil's default
 * component.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.TinyArticle;

public abstract class ItemArticleBinding extends ViewDataBinding {
	// views
	@NonNull
	public final android.widget.ImageView image;
	@NonNull
	public final android.widget.TextView title;
	// variables
	@Bindable
	protected TinyArticle mArticle;

	/**
	 * The views come in already resolved from the subclass's binding array; _localFieldCount is
	 * the number of observed fields the subclass tracks.
	 */
	protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.ImageView image
		, android.widget.TextView title
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
		this.title = title;
	}
	/**
	 * Abstract, so the implementation can mark its dirty bit and request a rebind along with
	 * storing the value.
	 */
	public abstract void setArticle(@Nullable TinyArticle Article);

	@Nullable
	public TinyArticle getArticle() {
		// Returns the last article set, or null if none has been set.
		return mArticle;
	}

	@NonNull
	public static ItemArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Following LayoutInflater rules, the new view is added to root only when attachToRoot is
		// true.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast holds because inflateInternal builds the binding registered for
		// R.layout.item_article.
		return (ItemArticleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
	}
	@NonNull
	public static ItemArticleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
		// With a null parent and no attach, the returned view is left detached.
		return (ItemArticleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_article, null, false, component);
	}
	public static ItemArticleBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ItemArticleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		// The view must be the root of an item_article layout.
		return (ItemArticleBinding)bind(component, view, R.layout.item_article);
	}
}
