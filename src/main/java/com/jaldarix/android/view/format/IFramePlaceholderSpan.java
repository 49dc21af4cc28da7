/*
 * Marks where an iframe belongs in formatted text, keeping the node it stands for.
 */
package com.jaldarix.android.view.format;

import com.jaldarix.android.core.model.node.Node;

public class IFramePlaceholderSpan implements PlaceholderSpan {

    public final Node linkNode;

    public IFramePlaceholderSpan(Node linkNode) {
        this.linkNode = linkNode;
    }

}
