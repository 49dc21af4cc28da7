package com.jaldarix.android.view.format;

import com.jaldarix.android.core.model.node.Node;

/**
 * A {@link PlaceholderSpan} for a video thumbnail image, holding the link node of the video.
 */
public class VideoThumbPlaceholderSpan implements PlaceholderSpan {

    /**
     * Fixed at construction. It identifies the video this thumbnail stands for.
     */
    private final Node linkNode;

    public VideoThumbPlaceholderSpan(Node linkNode) {
        this.linkNode = linkNode;
    }

    public Node getLinkNode() {
        return linkNode;
    }

}
