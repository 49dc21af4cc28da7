/*
 * Base binding type that exposes the layout's root FrameLayout as featureMedia, with no observable
 * slots (0 passed to the superclass) and no variables.
 */
package com.jaldarix.android.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class ArticleFeatureMediaBinding extends ViewDataBinding {
    public final FrameLayout featureMedia;

    protected ArticleFeatureMediaBinding(DataBindingComponent bindingComponent, View root, FrameLayout featureMedia) {
        super(bindingComponent, root, 0);
        this.featureMedia = featureMedia;
    }
}
