/*
 * Placeholder span that only records the link node it stands in for; only code in this package can
 * create one.
 */
package com.jaldarix.android.view.format;

import com.jaldarix.android.core.model.node.Node;

public final class TweetPlaceholderSpan implements PlaceholderSpan {

    public final Node linkNode;

    TweetPlaceholderSpan(Node linkNode) {
        this.linkNode = linkNode;
    }
}
