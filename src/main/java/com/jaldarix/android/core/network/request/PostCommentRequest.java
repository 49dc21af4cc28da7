/*
 * Comment post body that nests the text and a reason id under a comment key.
 */
package com.jaldarix.android.core.network.request;

import com.google.gson.annotations.SerializedName;

public class PostCommentRequest {
    private final Comment comment;

    /**
     * reasonId is a boxed Long, so a caller can pass null when there is no reason.
     */
    public PostCommentRequest(String body, Long reasonId) {
        this.comment = new Comment(body, reasonId);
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
