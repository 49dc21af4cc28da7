/*
 * Declares the typed binding for the referent header layout. It exposes the collapsing header, the
 * title layout, a spacer and the toolbar as final fields, and keeps one bindable header observable
 * in a protected field. Subclasses fill the view fields through the constructor and must implement
 * setViewObservable, while getViewObservable only returns what was stored. Every inflate and bind
 * overload targets R.layout.header_referent, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.flow.referent.ReferentHeaderBindable;
import com.jaldarix.android.view.widget.CollapsingHeader;
import com.jaldarix.android.view.widget.CollapsingTitleLayout;

public abstract class HeaderReferentBinding extends ViewDataBinding  {

    @NonNull
    public final CollapsingHeader collapsingHeader;
    @NonNull
    public final CollapsingTitleLayout title;
    @NonNull
    public final Space titlePlaceholder;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written only by the subclass setter; the getter below returns it unchanged, null included.
     */
    @Bindable
    protected ReferentHeaderBindable mViewObservable;

    /**
     * Takes views already cast by the subclass; _localFieldCount is the number of observed local
     * fields the subclass registers.
     */
    protected HeaderReferentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CollapsingHeader collapsingHeader, CollapsingTitleLayout title, Space titlePlaceholder
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingHeader = collapsingHeader;
        this.title = title;
        this.titlePlaceholder = titlePlaceholder;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses decide how the new observable is observed and when views are refreshed.
     */
    public abstract void setViewObservable(@Nullable ReferentHeaderBindable viewObservable);

    @Nullable
    public ReferentHeaderBindable getViewObservable() {
        return mViewObservable;
    }

    @NonNull
    public static HeaderReferentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderReferentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation goes through inflateInternal with the header layout, so the returned
        // binding matches that layout's views.
        return ViewDataBinding.<HeaderReferentBinding>inflateInternal(inflater, R.layout.header_referent, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderReferentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderReferentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // wherever it is needed.
        return ViewDataBinding.<HeaderReferentBinding>inflateInternal(inflater, R.layout.header_referent, null, false, component);
    }

    public static HeaderReferentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderReferentBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from header_referent; the cast depends on that.
        return (HeaderReferentBinding)bind(component, view, R.layout.header_referent);
    }
}
