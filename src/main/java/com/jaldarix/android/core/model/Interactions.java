/*
 * Persisted Realm model for interactions with an item: a vote string plus cosign and following
 * flags, with no children. The Vote annotation limits vote values to up, down and none, and a vote
 * that was never set reads back as none.
 */
package com.jaldarix.android.core.model;

import androidx.annotation.StringDef;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Interactions extends RealmObject implements Persisted {

    private String vote;

    private boolean cosign;

    private boolean following;

    // Audits
    @Exclude
    private Date lastWriteDate;

    @StringDef({UPVOTE, DOWNVOTE, NO_VOTE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Vote {}

    public static final String UPVOTE = "up";
    public static final String DOWNVOTE = "down";
    public static final String NO_VOTE = "none";

    public Interactions() {
        lastWriteDate = new Date();
    }

    public String getVote() {
        // A new Interactions has a null vote, so this maps it to NO_VOTE rather than returning
        // null.
        if (vote == null) return NO_VOTE;

        return vote;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean isFollowing) {
        this.following = isFollowing;
    }

    public void setVote(@Vote String vote) {
        this.vote = vote;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        return new ArrayList<>();
    }
}
