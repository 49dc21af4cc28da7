/*
 * Declares the typed handle for the item_track_inline layout, exposing its container and title
 * views and three bindable properties: a Track model, an int digits value and a Boolean separator
 * flag. The abstract setters are implemented by the concrete subclass, which turns the track and
 * the separator flag into view updates, while the getters return the stored fields. The static
 * inflate and bind methods create instances, and the component-less overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Track;

public abstract class ItemTrackInlineBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;
    @Bindable
    protected Track mTrack;
    /**
     * Unlike the other properties, digits is a primitive int, so it reads 0 until set and cannot
     * hold null.
     */
    @Bindable
    protected int mDigits;
    @Bindable
    protected Boolean mShowSeparator;

    /**
     * Only the two views with ids are stored here; the other views the layout binds stay private
     * in the subclass.
     */
    protected ItemTrackInlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
    }

    @Nullable
    public Track getTrack() {
        return mTrack;
    }

    public abstract void setTrack(@Nullable Track track);

    public int getDigits() {
        return mDigits;
    }

    public abstract void setDigits(int digits);

    @Nullable
    public Boolean getShowSeparator() {
        return mShowSeparator;
    }

    public abstract void setShowSeparator(@Nullable Boolean showSeparator);

    @NonNull
    public static ItemTrackInlineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrackInlineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTrackInlineBinding>inflateInternal(inflater, R.layout.item_track_inline, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrackInlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrackInlineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root comes back detached.
        return ViewDataBinding.<ItemTrackInlineBinding>inflateInternal(inflater, R.layout.item_track_inline, null, false, component);
    }

    public static ItemTrackInlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrackInlineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_track_inline.
        return (ItemTrackInlineBinding)bind(component, view, R.layout.item_track_inline);
    }
}
