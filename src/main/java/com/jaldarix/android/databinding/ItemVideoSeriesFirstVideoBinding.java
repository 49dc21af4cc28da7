/*
 * Describes the binding for the first video of a series: two public views, imageVideoSeriesFirst
 * and titleVideoSeries, bindable image URL and title values with getters, and factories for the
 * item_video_series_first_video layout. Setters are left abstract; the concrete class keeps the
 * protected fields current and updates the views. Overloads without a component argument use
 * DataBindingUtil's default.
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

public abstract class ItemVideoSeriesFirstVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageVideoSeriesFirst;
    @NonNull
    public final TextView titleVideoSeries;

    /**
     * Takes the image view before the title view; the concrete class supplies them from binding
     * indices 2 and 1.
     */
    protected ItemVideoSeriesFirstVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView imageVideoSeriesFirst
        ,TextView titleVideoSeries
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageVideoSeriesFirst = imageVideoSeriesFirst;
        this.titleVideoSeries = titleVideoSeries;
    }
    public abstract void setImageUrl(@Nullable String imageUrl);
    public abstract void setTitle(@Nullable String title);

    /**
     * Returns the value last passed to setImageUrl, or null before any call, rather than anything
     * read from the view.
     */
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Both fields start null and are written only by the subclass setters before they request a
     * rebind.
     */
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected String mTitle;

    @NonNull
    public static ItemVideoSeriesFirstVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoSeriesFirstVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemVideoSeriesFirstVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_series_first_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVideoSeriesFirstVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoSeriesFirstVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so the returned root stays detached until a caller attaches
        // it.
        return (ItemVideoSeriesFirstVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_series_first_video, null, false, bindingComponent);
    }
    @NonNull
    public static ItemVideoSeriesFirstVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoSeriesFirstVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library build the matching binding for the view.
        return (ItemVideoSeriesFirstVideoBinding)bind(bindingComponent, view, R.layout.item_video_series_first_video);
    }
}
