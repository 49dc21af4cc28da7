/*
 * Marks the place of an image in text. The image node is fixed at construction; the link node is
 * optional and set afterwards, and getLinkNode returns null until then.
 */
package com.jaldarix.android.view.format;

import com.jaldarix.android.core.model.node.Node;

public class ImagePlaceholderSpan implements PlaceholderSpan {

    private final Node imageNode;
    private Node linkNode;

    ImagePlaceholderSpan(Node imageNode) {
        this.imageNode = imageNode;
    }

    public Node getImageNode() {
        return imageNode;
    }

    public void setLinkNode(Node linkNode) {
        this.linkNode = linkNode;
    }

    public Node getLinkNode() {
        return linkNode;
    }
}
