/*
 * Declares the binding for the item_carousel_song layout: one ImageView plus three nullable
 * variables, an image URL and start and end margins, which the subclass's setters store and apply.
 * The static inflate and bind overloads all resolve R.layout.item_carousel_song. The overloads
 * without a component use DataBindingUtil's default.
 */
package com.jaldarix.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.jaldarix.android.R;

public abstract class ItemCarouselSongBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView image;
    /**
     * These fields are protected so the subclass setters write them directly. Each stays null
     * until its setter runs, and the getters return it as is.
     */
    @Bindable protected java.lang.String mImageUrl;
    @Bindable protected java.lang.Integer mMarginStart;
    @Bindable protected java.lang.Integer mMarginEnd;

  protected ItemCarouselSongBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    //getters
    public java.lang.String getImageUrl() {
        return mImageUrl;
    }
    public java.lang.Integer getMarginStart() {
        return mMarginStart;
    }
    public java.lang.Integer getMarginEnd() {
        return mMarginEnd;
    }
    //setters
    public abstract void setImageUrl(@Nullable java.lang.String ImageUrl);
    /**
     * The setters are abstract; the instance returned by inflate or bind supplies them.
     */
    public abstract void setMarginStart(@Nullable java.lang.Integer MarginStart);
    public abstract void setMarginEnd(@Nullable java.lang.Integer MarginEnd);

    @NonNull
    public static ItemCarouselSongBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarouselSongBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under the given parent, attaching only if attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ItemCarouselSongBinding>inflateInternal(inflater, R.layout.item_carousel_song, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCarouselSongBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarouselSongBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the view comes back detached.
        return androidx.databinding.ViewDataBinding.<ItemCarouselSongBinding>inflateInternal(inflater, R.layout.item_carousel_song, null, false, component);
    }
    @NonNull
    public static ItemCarouselSongBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarouselSongBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the general result of bind for a view inflated from item_carousel_song.
        return (ItemCarouselSongBinding)bind(component, view, R.layout.item_carousel_song);
    }
}
