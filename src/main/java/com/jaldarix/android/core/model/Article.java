/*
 * A full article, stored in Realm under its id, that wraps a TinyArticle summary. Title, URL,
 * author, type, preview image, draft flag, publish time and vote total are all read from that
 * summary, so tinyArticle must be set through setTiny before any of these getters is called. The
 * current user's vote comes from currentUserMetadata, while the body, media and referenced songs
 * and artists are held here. getChildRealmObjects lists the nested persisted objects, and the
 * app-indexing title and URL are the summary's title and URL.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.AppIndexable;
import com.jaldarix.android.core.Full;
import com.jaldarix.android.core.model.Interactions.Vote;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Article extends RealmObject implements Commentable, Voteable, AppIndexable,
        Full<TinyArticle>, PersistedWithPrimaryKey {

    @PrimaryKey
    private long id;

    /**
     * The summary object that most getters read from; Full's getTiny and setTiny expose it.
     */
    private TinyArticle tinyArticle;

    @SerializedName("current_user_metadata")
    private UserMetadata currentUserMetadata;

    private RichText body;

    private RealmList<Media> media;

    private Date date;

    private String photographer;

    @SerializedName("twitter_share_message")
    String twitterShareMessage;

    @SerializedName("comment_count")
    private int commentCount;

    @SerializedName("referenced_songs")
    RealmList<TinySong> referencedSongs;

    @SerializedName("referenced_artists")
    RealmList<TinyArtist> referencedArtists;

    /**
     * Not serialized; set when the object is built and returned by getLastWriteDate.
     */
    @Exclude
    private Date lastWriteDate = new Date();

    /**
     * Sets date to the moment of construction and starts the three lists empty, so
     * getChildRealmObjects can call addAll on a new article.
     */
    public Article() {
        date = new Date();
        media = new RealmList<>();
        referencedSongs = new RealmList<>();
        referencedArtists = new RealmList<>();
    }

    public UserMetadata getCurrentUserMetadata() {
        return currentUserMetadata;
    }

    public RichText getBody() {
        return body;
    }

    public String getTwitterShareMessage() {
        return twitterShareMessage;
    }

    public List<Media> getMedia() {
        return media;
    }

    /**
     * Tests only the reference: an article whose media list is empty still returns true, and the
     * constructor always makes it non-null.
     */
    public boolean hasMedia() {
        return media != null;
    }

    public String getPhotographer() {
        return photographer;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<TinySong> getReferencedSongs() {
        return referencedSongs;
    }

    public List<TinyArtist> getReferencedArtists() {
        return referencedArtists;
    }

    @Override
    public String getApiType() {
        return "article";
    }

    /**
     * Delegates to the summary; throws NullPointerException if tinyArticle is unset.
     */
    public String getDek() {
        return tinyArticle.getDek();
    }

    @Override
    public long getId() {
        return id;
    }

    public String getTitle() {
        return tinyArticle.getTitle();
    }

    public TinyUser getAuthor() {
        return tinyArticle.getAuthor();
    }

    public String getUrl() {
        return tinyArticle.getUrl();
    }

    public String getArticleType() {
        return tinyArticle.getArticleType();
    }

    public int getPyongsCount() {
        return tinyArticle.getPyongsCount();
    }

    /**
     * The vote total lives in the summary, so reads and writes here go through to the same
     * TinyArticle.
     */
    @Override
    public long getVotesTotal() {
        return tinyArticle.getVotesTotal();
    }

    @Override
    public void setVotesTotal(long votesTotal) {
        tinyArticle.setVotesTotal(votesTotal);
    }

    /**
     * The vote itself is stored on the current user's metadata and needs it to be non-null.
     */
    @Override
    public String getVote() {
        return currentUserMetadata.getInteractions().getVote();
    }

    @Override
    public void setVote(@Vote String vote) {
        currentUserMetadata.getInteractions().setVote(vote);
    }

    public String getPreviewImage() {
        return tinyArticle.getPreviewImage();
    }

    public boolean isDraft() {
        return tinyArticle.isDraft();
    }

    public long getPublishedAt() {
        return tinyArticle.getPublishedAt();
    }

    /**
     * The indexing title and URL are the summary's title and URL, reached through getTitle and
     * getUrl.
     */
    @Override
    public String getAppIndexingTitle() {
        return getTitle();
    }

    @Override
    public String getAppIndexingUrl() {
        return getUrl();
    }

    @Override
    public TinyArticle getTiny() {
        return tinyArticle;
    }

    /**
     * Replaces the summary; every delegating getter reads from the new object afterward.
     */
    @Override
    public void setTiny(TinyArticle tinyArticle) {
        this.tinyArticle = tinyArticle;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    /**
     * Lists the summary, the metadata and the body, then each media item, song and artist; single
     * fields are added even when null.
     */
    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> children = new ArrayList<>();
        children.add(tinyArticle);
        children.add(currentUserMetadata);
        children.add(body);
        children.addAll(media);
        children.addAll(referencedSongs);
        children.addAll(referencedArtists);
        return children;
    }

    /**
     * Returns an empty set, so no other class is recorded as holding articles.
     */
    @Override
    public ReferringClasses getReferringClasses() {
        return new ReferringClasses();
    }

    /**
     * Takes an int, which is widened to the long id field.
     */
    public void setId(int id) {
        this.id = id;
    }
}
