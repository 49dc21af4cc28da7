/*
 * Declares the video series header binding: one public ImageView, imageVideoSeries, one bindable
 * value, the series image URL with its getter, and factories that inflate item_video_series_header
 * or bind an existing view of it. The setter is abstract; the concrete class stores into
 * mVideoSeriesImageUrl and loads the image.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemVideoSeriesHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageVideoSeries;

    /**
     * The concrete binding supplies the image view it located; component, root and local field
     * count go to ViewDataBinding.
     */
    protected ItemVideoSeriesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView imageVideoSeries
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageVideoSeries = imageVideoSeries;
    }
    /**
     * ItemVideoSeriesHeaderBindingImpl stores the URL, marks it dirty and schedules a rebind, so
     * the view changes on the next binding pass rather than at once.
     */
    public abstract void setVideoSeriesImageUrl(@Nullable String videoSeriesImageUrl);

    @Nullable
    public String getVideoSeriesImageUrl() {
        return mVideoSeriesImageUrl;
    }
    /**
     * Starts null, so the first pass hands a null URL to the image loader unless the setter was
     * called before it.
     */
    @Bindable
    protected String mVideoSeriesImageUrl;

    @NonNull
    public static ItemVideoSeriesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view is added to
        // root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoSeriesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemVideoSeriesHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_series_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVideoSeriesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoSeriesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemVideoSeriesHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_series_header, null, false, bindingComponent);
    }
    @NonNull
    public static ItemVideoSeriesHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoSeriesHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemVideoSeriesHeaderBinding)bind(bindingComponent, view, R.layout.item_video_series_header);
    }
}
