/*
 * Turns an iframe node into a list item: the constructor copies the node's source and size
 * attributes, and bind casts the row binding, picks a background color by view type, and loads the
 * source into the row's WebView.
 */
package com.jaldarix.android.view.list.item;

import android.content.Context;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.transition.ViewGroupUtilsApi14;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemIframeBinding;
import com.jaldarix.android.core.model.node.Node;
import com.jaldarix.android.view.list.BodyItem;

public class IFrameItem extends BodyItem {

    @Override public int getLayout() {
        return R.layout.item_iframe;
    }

    public final String src;
    public final int width;
    public final int height;
    public final int viewType;

    public IFrameItem(Node node, int viewType) {
        this.src = node.getSrc();
        this.width = node.getAttributes().getWidth();
        this.height = node.getAttributes().getHeight();
        this.viewType = viewType;
    }

    @Override public void bind(ViewDataBinding binding, int position) {
        final ItemIframeBinding iframeBinding = (ItemIframeBinding) binding;
        WebView wv = iframeBinding.getRoot().findViewById(R.id.webview);
        Integer width = this.width;
        Integer height = this.height;
        Context context = iframeBinding.getRoot().getContext();
        // View type 2 gets the list background attribute, and every other type gets the content
        // background attribute.
        if (this.viewType == 2) {
            iframeBinding.setBackground(ViewGroupUtilsApi14.getColor(context, R.attr.listBackground));
        } else {
            iframeBinding.setBackground(ViewGroupUtilsApi14.getColor(context, R.attr.contentBackground));
        }
        // The page loads on every bind, so a recycled row reloads it even when src is unchanged.
        wv.loadUrl(src);
    }
}
