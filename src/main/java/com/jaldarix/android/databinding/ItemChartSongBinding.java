/*
 * Declares the binding for the item_chart_song layout: nine final view references set once in the
 * constructor, and ten nullable @Bindable variables with plain getters and abstract setters.
 * Callers obtain an instance through the inflate or bind overloads and then set variables through
 * the setters. Those overloads all resolve R.layout.item_chart_song and fall back to
 * DataBindingUtil's default component when none is given.
 */
package com.jaldarix.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.ContentSizeAwareImageView;

public abstract class ItemChartSongBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The view references are public and final, fixed for the binding's lifetime.
     */
    @NonNull
    public final TextView chartsArtistSong;
    @NonNull
    public final TextView chartsIndex;
    @NonNull
    public final TextView chartsTitleSong;
    /**
     * The field is typed as ContentSizeAwareImageView, so code reaching it here gets that type
     * rather than a plain ImageView.
     */
    @NonNull
    public final ContentSizeAwareImageView image;
    @NonNull
    public final LinearLayout indexContainer;
    @NonNull
    public final TextView pageViews;
    @NonNull
    public final ImageView pageViewsIcon;
    @NonNull
    public final LinearLayout statsContainer;
    @NonNull
    public final LinearLayout titleAndArtistContainer;
    /**
     * The variables start null and the getters return them unchanged. They are protected so
     * subclass setters can write them.
     */
    @Bindable protected java.lang.String mTitle;
    @Bindable protected java.lang.String mArtist;
    @Bindable protected java.lang.String mIndex;
    /**
     * Boolean wrapper: getShowStats may return null, and unboxing that to boolean throws
     * NullPointerException.
     */
    @Bindable protected java.lang.Boolean mShowStats;
    @Bindable protected java.lang.String mConcurrents;
    @Bindable protected java.lang.String mPageviews;
    @Bindable protected java.lang.String mArtworkImageUrl;
    @Bindable protected java.lang.Boolean mShowIndex;
    /**
     * Long wrapper, so getSongId is null until setSongId runs, and unboxing it before then throws
     * NullPointerException.
     */
    @Bindable protected java.lang.Long mSongId;
    @Bindable protected java.lang.Boolean mHot;

  protected ItemChartSongBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chartsArtistSong
        , TextView chartsIndex
        , TextView chartsTitleSong
        , ContentSizeAwareImageView image
        , LinearLayout indexContainer
        , TextView pageViews
        , ImageView pageViewsIcon
        , LinearLayout statsContainer
        , LinearLayout titleAndArtistContainer
        ) {
        // _localFieldCount goes straight to ViewDataBinding, and the view arguments are stored in
        // declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.chartsArtistSong = chartsArtistSong;
        this.chartsIndex = chartsIndex;
        this.chartsTitleSong = chartsTitleSong;
        this.image = image;
        this.indexContainer = indexContainer;
        this.pageViews = pageViews;
        this.pageViewsIcon = pageViewsIcon;
        this.statsContainer = statsContainer;
        this.titleAndArtistContainer = titleAndArtistContainer;
    }

    //getters
    public java.lang.String getTitle() {
        return mTitle;
    }
    public java.lang.String getArtist() {
        return mArtist;
    }
    public java.lang.String getIndex() {
        return mIndex;
    }
    public java.lang.Boolean getShowStats() {
        return mShowStats;
    }
    public java.lang.String getConcurrents() {
        return mConcurrents;
    }
    public java.lang.String getPageviews() {
        return mPageviews;
    }
    public java.lang.String getArtworkImageUrl() {
        return mArtworkImageUrl;
    }
    public java.lang.Boolean getShowIndex() {
        return mShowIndex;
    }
    public java.lang.Long getSongId() {
        return mSongId;
    }
    public java.lang.Boolean getHot() {
        return mHot;
    }
    //setters
    public abstract void setTitle(@Nullable java.lang.String Title);
    /**
     * The setters are abstract; their storage and refresh come from the instance that inflate or
     * bind returns.
     */
    public abstract void setArtist(@Nullable java.lang.String Artist);
    public abstract void setIndex(@Nullable java.lang.String Index);
    public abstract void setShowStats(@Nullable java.lang.Boolean ShowStats);
    public abstract void setConcurrents(@Nullable java.lang.String Concurrents);
    public abstract void setPageviews(@Nullable java.lang.String Pageviews);
    public abstract void setArtworkImageUrl(@Nullable java.lang.String ArtworkImageUrl);
    public abstract void setShowIndex(@Nullable java.lang.Boolean ShowIndex);
    public abstract void setSongId(@Nullable java.lang.Long SongId);
    public abstract void setHot(@Nullable java.lang.Boolean Hot);

    /**
     * Convenience overload that passes DataBindingUtil's default component to the four-argument
     * inflate.
     */
    @NonNull
    public static ItemChartSongBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChartSongBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under the given parent, attaching only if attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ItemChartSongBinding>inflateInternal(inflater, R.layout.item_chart_song, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChartSongBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChartSongBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the view is returned detached.
        return androidx.databinding.ViewDataBinding.<ItemChartSongBinding>inflateInternal(inflater, R.layout.item_chart_song, null, false, component);
    }
    @NonNull
    public static ItemChartSongBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChartSongBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts bind's general result for a view inflated from item_chart_song.
        return (ItemChartSongBinding)bind(component, view, R.layout.item_chart_song);
    }
}
