/*
 * Holds a list of Long values named comments. Only code in this package can construct it.
 */
package com.jaldarix.android.core.network.request;

import java.util.List;

public class SignedOutCreatedContent {
    private final List<Long> comments;

    SignedOutCreatedContent(List<Long> comments) {
        this.comments = comments;
    }
    public List<Long> getComments() {
        return comments;
    }
}
