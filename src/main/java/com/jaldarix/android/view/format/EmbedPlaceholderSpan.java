/*
 * Marks the place of an embed in text and keeps its link node, read back through the getter; it
 * draws nothing itself.
 */
package com.jaldarix.android.view.format;

import com.jaldarix.android.core.model.node.Node;

public class EmbedPlaceholderSpan implements PlaceholderSpan {
    private final Node linkNode;

    public EmbedPlaceholderSpan(Node linkNode) {
        this.linkNode = linkNode;
    }

    public Node getLinkNode(){
        return linkNode;
    }
}
