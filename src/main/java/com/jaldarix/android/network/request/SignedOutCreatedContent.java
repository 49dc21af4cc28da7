/*
 * Holds a list of comment ids; the list is stored and returned without copying.
 */
package com.jaldarix.android.network.request;

import java.util.List;

public class SignedOutCreatedContent {
    private final List<Long> comments;

    SignedOutCreatedContent(List<Long> ids) {
        comments = ids;
    }

    public List<Long> getComments() {
        return comments;
    }
}
