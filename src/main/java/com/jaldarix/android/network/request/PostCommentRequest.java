/*
 * Builds a nested comment object holding the text and provocationId, which Gson writes as
 * reason_id. reasonId is a boxed Long, so it can be null, and Gson leaves out null fields by
 * default.
 */
package com.jaldarix.android.network.request;

import com.google.gson.annotations.SerializedName;

public class PostCommentRequest {

    private final Comment comment;

    public PostCommentRequest(String body, Long provocationId) {
        comment = new Comment(body, provocationId);
    }

    private static class Comment {
        private final String body;
        @SerializedName("reason_id")
        private final Long reasonId;

        Comment(String body, Long reasonId) {
            this.body = body;
            this.reasonId = reasonId;
        }
    }
}
