/*
 * Declares the typed handle for the item_track layout: six view fields for the track row and eight
 * bindable properties that callers set to fill it. Each property has a concrete getter here and an
 * abstract setter implemented by the concrete subclass. That subclass stores the value in the
 * protected field, flags it dirty and schedules a rebind. The static inflate and bind methods
 * create instances; the component-less overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take one.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemTrackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageTrackEye;
    @NonNull
    public final ImageView imageTrackFire;
    @NonNull
    public final TextView textTrackConcurrentCount;
    @NonNull
    public final TextView textTrackNumber;
    @NonNull
    public final TextView textTrackTitle;
    @NonNull
    public final TextView textTrackViewCount;
    /**
     * The Boolean properties are boxed, so they start as null; the subclass converts null to false
     * when binding, so an unset flag acts as false.
     */
    @Bindable
    protected Boolean mShouldShowNumber;
    /**
     * The String properties are handed unchanged as text to their views, and null is accepted.
     */
    @Bindable
    protected String mNumber;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mConcurrent;
    @Bindable
    protected String mViews;
    @Bindable
    protected Boolean mShouldShowConcurrent;
    @Bindable
    protected Boolean mShouldShowViews;
    @Bindable
    protected Boolean mShowSeparator;

    /**
     * Stores the views located by the subclass; the local field count passes through untouched.
     */
    protected ItemTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageTrackEye, ImageView imageTrackFire, TextView textTrackConcurrentCount,
        TextView textTrackNumber, TextView textTrackTitle, TextView textTrackViewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTrackEye = imageTrackEye;
        this.imageTrackFire = imageTrackFire;
        this.textTrackConcurrentCount = textTrackConcurrentCount;
        this.textTrackNumber = textTrackNumber;
        this.textTrackTitle = textTrackTitle;
        this.textTrackViewCount = textTrackViewCount;
    }

    @Nullable
    public Boolean getShouldShowNumber() {
        // Returns the raw stored value, which is null until a setter has run, not the false that
        // binding substitutes for null.
        return mShouldShowNumber;
    }

    public abstract void setShouldShowNumber(@Nullable Boolean shouldShowNumber);

    @Nullable
    public String getNumber() {
        return mNumber;
    }

    public abstract void setNumber(@Nullable String number);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getConcurrent() {
        return mConcurrent;
    }

    public abstract void setConcurrent(@Nullable String concurrent);

    @Nullable
    public String getViews() {
        return mViews;
    }

    public abstract void setViews(@Nullable String views);

    @Nullable
    public Boolean getShouldShowConcurrent() {
        return mShouldShowConcurrent;
    }

    public abstract void setShouldShowConcurrent(@Nullable Boolean shouldShowConcurrent);

    @Nullable
    public Boolean getShouldShowViews() {
        return mShouldShowViews;
    }

    public abstract void setShouldShowViews(@Nullable Boolean shouldShowViews);

    @Nullable
    public Boolean getShowSeparator() {
        return mShowSeparator;
    }

    public abstract void setShowSeparator(@Nullable Boolean showSeparator);

    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_track for the given parent; with attachToRoot false the root
        // takes the parent's layout params but is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_track, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given here, so the returned root is detached and the caller must add it to
        // a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_track, null, false, component);
    }

    public static ItemTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrackBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from item_track; the cast assumes the view comes from
        // that layout.
        return (ItemTrackBinding)bind(component, view, R.layout.item_track);
    }
}
