/*
 * Annotation, the extra information attached to a referent, stored in Realm under its numeric id
 * and read from JSON through Gson's serialized names. Votes are split across two places: the
 * running total lives in votesTotal, while the current user's own vote is read and written through
 * currentUserMetadata's interactions. The state string drives isUnreviewed and isAccepted.
 * getChildRealmObjects gathers the nested persisted objects, and getReferringClasses names
 * Referent's "annotations" field as the place where annotations are held.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.model.Interactions.Vote;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A class representing an annotation (additional information associated with a referent.).
 */
public class Annotation extends RealmObject implements Commentable,
        Voteable, PersistedWithPrimaryKey {


    /**
     * PENDING and ACCEPTED are the two values that isUnreviewed and isAccepted compare the state
     * field against.
     */
    public static final String PENDING = "pending";
    public static final String ACCEPTED = "accepted";

    /**
     * With SOURCE retention this marker annotation is dropped at compile time, so it has no effect
     * at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}

    @PrimaryKey
    private long id;

    @SerializedName("share_url")
    private String shareUrl;

    @SerializedName("twitter_share_message")
    private String twitterShareMessage;

    // state can be pending or accepted
    private String state;

    private boolean pinned;

    @SerializedName("current_user_metadata")
    private UserMetadata currentUserMetadata;

    @SerializedName("comment_count")
    private int commentCount;

    @SerializedName("votes_total")
    private long votesTotal;

    private RichText body;

    private String url;

    @SerializedName("verified_by")
    private TinyUser verifiedBy;

    @SerializedName("cosigned_by")
    private RealmList<TinyUser> cosignedBy;

    private RealmList<Author> authors;

    @SerializedName("created_at")
    private long createdAt;

    @Exclude
    private Date lastWriteDate = new Date();


    /**
     * Both lists start empty rather than null, so isCosigned and getChildRealmObjects can call
     * isEmpty and addAll on a new object; createdAt starts at 0 until JSON fills it.
     */
    public Annotation() {
        cosignedBy = new RealmList<>();
        authors = new RealmList<>();
        createdAt = 0;
    }

    /**
     * Registers a single holder: the Referent class, through its "annotations" field.
     */
    @Override
    public ReferringClasses getReferringClasses() {
        ReferringClasses referringClasses = new ReferringClasses();
        referringClasses.put(Referent.class, "annotations");
        return referringClasses;
    }

    /**
     * Collects the verifier, each cosigner, the body, each author and the user metadata in that
     * order; single fields are added even when null, so an unverified annotation puts a null
     * first.
     */
    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> children = new ArrayList<>();
        children.add(getVerifiedByUser());
        children.addAll(getCosigners());
        children.add(body);
        children.addAll(getAuthors());
        children.add(currentUserMetadata);
        return children;
    }

    public List<Author> getAuthors() {
        return authors;
    }

    public TinyUser getVerifiedByUser() {
        return verifiedBy;
    }

    public RichText getBody() {
        return body;
    }

    /**
     * An annotation counts as verified exactly when a verifying user is set.
     */
    public boolean isVerified() {
        return verifiedBy != null;
    }

    /**
     * Needs cosignedBy to be non-null, which the constructor guarantees for new objects.
     */
    public boolean isCosigned() {
        return !cosignedBy.isEmpty();
    }

    public List<TinyUser> getCosigners() {
        return cosignedBy;
    }

    @Override
    public long getVotesTotal() {
        return votesTotal;
    }

    /**
     * The vote is not stored on the annotation; this needs currentUserMetadata and its
     * interactions to be non-null.
     */
    @Override
    public String getVote() {
        return currentUserMetadata.getInteractions().getVote();
    }

    @Override
    public void setVote(@Vote String vote) {
        currentUserMetadata.getInteractions().setVote(vote);
    }


    /**
     * The total is kept apart from the vote string, so a caller changing a vote updates both
     * through setVote and setVotesTotal.
     */
    @Override
    public void setVotesTotal (long votesTotal){
        this.votesTotal = votesTotal;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getApiType() {
        return "annotation";
    }

    public UserMetadata getCurrentUserMetadata() {
        return currentUserMetadata;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public long getCreatedAt() {
        return createdAt;
    }


    /**
     * Calls equals on state, so state must be non-null; any value other than "pending" gives
     * false.
     */
    public boolean isUnreviewed() {
        return this.state.equals(PENDING);
    }

    /**
     * Like isUnreviewed, this needs a non-null state and matches only "accepted".
     */
    public boolean isAccepted() {
        return this.state.equals(ACCEPTED);
    }

    public String getTwitterShareMessage() {
        return twitterShareMessage;
    }

    public int getCommentCount() {
        return commentCount;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }
}
