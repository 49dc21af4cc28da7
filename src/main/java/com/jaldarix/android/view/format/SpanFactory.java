/*
 * Builds clickable spans for rich-text nodes and chooses the colours for annotations. Annotations
 * get an annotation span whose background selector depends on whether the referent is verified or
 * cosigned and whether the user may see unreviewed referents. YouTube links open the video player,
 * and every other link passes the node and the parent id to the navigator. The user and parent id
 * are fixed for each factory.
 */
package com.jaldarix.android.view.format;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.core.model.node.Node;
import com.jaldarix.android.flow.youtubeplayer.GeniusYouTubeVideoPlayerActivity;
import com.jaldarix.android.navigation.NavigatorManager;
import com.jaldarix.android.util.YoutubeUtil;

public class SpanFactory {

    /**
     * May be null; canSeeUnreviewedReferents checks for this before use.
     */
    private final User user;
    private final long parentId;

    public SpanFactory(User user, long parentId) {
        this.user = user;
        this.parentId = parentId;
    }

    public Touchable makeTouchableSpan(Context context, final Node node) {
        // The order of checks matters: a node that is an annotation gets the annotation span even
        // if its URL is a YouTube link.
        if (node.isAnnotation()) {
            ColorStateList colorStateList = ContextCompat.getColorStateList(context, getColorSelector(node));
            return new TouchableAnnotationSpan(colorStateList) {
                @Override
                public void onClick(View widget) {
                    NavigatorManager.onLinkClicked(node, parentId);
                }
            };
        } else if (YoutubeUtil.isYoutubeUrl(node.getUrl())) {
            return new LinkSpan(context) {
                @Override
                public void onClick(View view) {
                    GeniusYouTubeVideoPlayerActivity.newInstance(context, node.getUrl());
                }
            };
        } else if (node.isInternalLink()) {
            // The internal-link branch and the final branch both pass the node and parent id to
            // onLinkClicked.
            return new LinkSpan(context) {
                @Override
                public void onClick(View view) {
                    NavigatorManager.onLinkClicked(node, parentId);
                }
            };
        } else {
            return new LinkSpan(context) {
                @Override
                public void onClick(View view) {
                    NavigatorManager.onLinkClicked(node, parentId);
                }
            };
        }
    }

    private boolean canSeeUnreviewedReferents() {
        // Returns false when the user or the user's metadata is missing.
        return user != null && user.getMetadata() != null && user.getMetadata().canSeeUnreviewedReferents();
    }

    /**
     * Verified or cosigned wins first. The unreviewed selector applies only if the user may see
     * unreviewed referents; an unreviewed node for a user without that right gets the default.
     */
    private int getColorSelector(Node node) {
        // Return different selector depending on if the referent was verified or cosigned
        if (node.getData().isCosigned() || node.getData().isVerified()) {
            return R.color.annotation_background_verified;
        }

        if (node.getData().isUnreviewed() && canSeeUnreviewedReferents()) {
            return R.color.annotation_background_unreviewed;
        }

        return R.color.annotation_background;
    }

    /**
     * Returns an attribute id, not a colour, so the caller must resolve it against a theme. A node
     * whose data lookup throws gets the same primary attribute as an unverified node.
     */
    @AttrRes
    public int getTextColor(@NonNull Node node) {
        // Return different text color depending on if the referent was verified or cosigned
        try {
            if (node.getData().isCosigned() || node.getData().isVerified()) {
                return R.attr.annotationTextColorVerified;
            }
        } catch (Exception ignored) {   // node data may be missing
            return R.attr.textAndIconsPrimary;
        }

        return R.attr.textAndIconsPrimary;
    }
}
