/*
 * Abstract binding for the iframe item layout that exposes its WebView and a nullable background
 * color, which subclasses apply to the bound views when setBackground is called.
 */
package com.jaldarix.android.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemIframeBinding extends ViewDataBinding {

    public final WebView webview;

    public Integer mBackground;

    public ItemIframeBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    public abstract void setBackground(Integer background);

}
