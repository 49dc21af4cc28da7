/*
 * Declares the typed binding for the referent fragment layout. Public final fields expose the app
 * bar, the included header binding, the parallax background image and the toolbar. The two
 * bindable variables, an image listener and a header observable, sit in protected fields that
 * subclasses fill through the abstract setters. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_referent, and the shorter
 * overloads pass DataBindingUtil.getDefaultComponent() as the component.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.flow.referent.ReferentHeaderBindable;
import com.jaldarix.android.view.ImageListener;
import com.jaldarix.android.view.widget.ParallaxImageView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentReferentBinding extends ViewDataBinding  {

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final HeaderReferentBinding header;
    @NonNull
    public final ParallaxImageView referentBackground;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Set only by the subclass setter; getImageListener returns it as stored, null included.
     */
    @Bindable
    protected ImageListener mImageListener;
    /**
     * Set only by the subclass setter; getViewObservable returns it as stored, null included.
     */
    @Bindable
    protected ReferentHeaderBindable mViewObservable;

    /**
     * Receives views the subclass has already cast from its mapped bindings; _localFieldCount
     * tells ViewDataBinding how many observed local fields the subclass tracks.
     */
    protected FragmentReferentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar, HeaderReferentBinding header, ParallaxImageView referentBackground
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.header = header;
        this.referentBackground = referentBackground;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses decide whether setting the listener marks anything dirty or requests a rebind.
     */
    public abstract void setImageListener(@Nullable ImageListener imageListener);

    @Nullable
    public ImageListener getImageListener() {
        return mImageListener;
    }

    public abstract void setViewObservable(@Nullable ReferentHeaderBindable viewObservable);

    @Nullable
    public ReferentHeaderBindable getViewObservable() {
        return mViewObservable;
    }

    @NonNull
    public static FragmentReferentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root, otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReferentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReferentBinding>inflateInternal(inflater, R.layout.fragment_referent, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReferentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReferentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new views detached, so the caller must
        // add binding.getRoot() to a container itself.
        return ViewDataBinding.<FragmentReferentBinding>inflateInternal(inflater, R.layout.fragment_referent, null, false, component);
    }

    public static FragmentReferentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReferentBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from fragment_referent; the cast relies on the binding
        // created for that layout.
        return (FragmentReferentBinding)bind(component, view, R.layout.fragment_referent);
    }
}
