/*
 * Hosts the React Native song stories gallery inside the shared AndroidContainer component, with a
 * back button, the default toolbar and a page-view event on analytics.
 */
package com.jaldarix.android.view;

import android.os.Bundle;

import com.jaldarix.android.ReactFragment;
import com.jaldarix.android.react_native.ReactNativeMenuButtonStyle;
import com.jaldarix.android.react_native.ReactNativeToolbarStyle;
import com.jaldarix.android.core.reporting.Analytics;;
public final class SongStoryGalleryFragment extends ReactFragment {
    
    @Override
    public String getMainComponentName() {
        return "AndroidContainer";
    }

    @Override
    public Bundle getProps() {
        // Pass props to React Native view
        Bundle props = getBaseProps();
        // The "view" prop tells the shared container which screen to render.
        props.putString("view", "SongStoryGallery");
        return props;
    }

    @Override
    protected void reportAnalytics() {
        Analytics.getInstance().sendToMixpanel("song_stories:gallery_page_view");
    }

    @Override
    public int getToolbarStyle$603b478() {
        return ReactNativeToolbarStyle.DEFAULT$34646697;
    }

    @Override
    protected int getNavigationButtonStyle$2413fb18() {
        return ReactNativeMenuButtonStyle.BACK$1d7bd597;
    }

    /* Factory method */

    public static SongStoryGalleryFragment newInstance() {
        SongStoryGalleryFragment fragment = new SongStoryGalleryFragment();

        // No object id applies to the gallery, so -1 is passed where other screens pass an id.
        setArguments(fragment, -1L);

        return fragment;
    }
}
