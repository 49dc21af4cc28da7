/*
 * Abstract binding for the sticky ad layout: its constructor receives the ad container, close
 * button and divider views, but passes only the root and field count on to ViewDataBinding.
 */
package com.jaldarix.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemStickyAdBinding extends ViewDataBinding {

    public ItemStickyAdBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout adContainer, ImageButton closeAd, FrameLayout divider
        ) {
        super(bindingComponent, root, localFieldCount
            );
    }



}
