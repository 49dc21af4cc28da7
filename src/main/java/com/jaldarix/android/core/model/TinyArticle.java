/*
 * Holds a compact article record that Gson maps from JSON through SerializedName and Realm stores
 * under its id. update refreshes the title, url, preview image, type and publish time from a
 * TinyArticleResponse. The author is set separately and handed back as the one child object.
 * Several getters are package-private, so only the model package reads dek, pyongs count and
 * draft.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.Tiny;
import com.jaldarix.android.core.model.interfaces.AnySponsorship;
import com.jaldarix.android.core.model.interfaces.AnyTinyArticle;
import com.jaldarix.android.core.model.interfaces.AnyTinyUser;
import com.jaldarix.android.core.network.model.TinyArticleResponse;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TinyArticle extends RealmObject implements Tiny, PersistedWithPrimaryKey, AnyTinyArticle {

    @SerializedName("article_type")
    private String articleType;

    private TinyUser author;

    private String dek;

    private boolean draft;

    @PrimaryKey
    private long id;

    @Exclude
    private Date lastWriteDate;

    @SerializedName("preview_image")
    private String previewImage;

    /**
     * Kept as the raw long taken from the JSON field; no unit conversion happens in this class.
     */
    @SerializedName("published_at")
    private long publishedAt;

    @SerializedName("pyongs_count")
    private int pyongsCount;

    private String title;

    private String url;

    @SerializedName("votes_total")
    private long votesTotal;

    public TinyArticle() {
        super();

        lastWriteDate = new Date();
    }

    public TinyArticle(long id) {
        super();

        lastWriteDate = new Date();
        // The argument is a long, so this call resolves to setId(long).
        setId(id);
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> childRealmObjects = new ArrayList<>();
        // The author reference is the single entry in the list.
        childRealmObjects.add(this.author);
        return childRealmObjects;
    }

    @Override
    public ReferringClasses getReferringClasses() {
        // Four classes are each paired with a field name; FeaturedContent and HomepageContentItem
        // share the name "article".
        ReferringClasses referringClasses = new ReferringClasses();
        referringClasses.put(Article.class, "tinyArticle");
        referringClasses.put(Homepage.class, "featuredArticle");
        referringClasses.put(FeaturedContent.class, "article");
        referringClasses.put(HomepageContentItem.class, "article");
        return referringClasses;
    }

    @Override
    public String toString() {
        // Only id and title appear; all other fields are left out of the text.
        return "TinyArticle{" +
                "id=" + id +
                ", title='" + title + '\'' +
                '}';
    }

    /**
     * Copies five fields. author, dek, draft, pyongsCount, votesTotal, id and lastWriteDate keep
     * their current values.
     */
    public void update (TinyArticleResponse tinyArticleResponse) {
        title = tinyArticleResponse.getTitle();
        url = tinyArticleResponse.getUrl();
        previewImage = tinyArticleResponse.getPreviewImage();
        articleType = tinyArticleResponse.getArticleType();
        publishedAt = tinyArticleResponse.getPublishedAt();
    }

    /**
     * Package-private, like getPyongsCount and isDraft, so code outside this package cannot call
     * it.
     */
    String getDek() {
        return dek;
    }

    @Override
    public long getId() {
        return id;
    }

    public void setId (long id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public TinyUser getAuthor() {
        return author;
    }

    public void setAuthor(TinyUser author) {
        this.author = author;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getAuthorName() {
        // With no author set this returns null rather than throwing.
        return null != author ? author.getName() : null;
    }

    @Override
    public String getArticleType() {
        return articleType;
    }

    int getPyongsCount() {
        return pyongsCount;
    }

    public long getVotesTotal() {
        return votesTotal;
    }

    @Override
    public String getPreviewImage() {
        return previewImage;
    }

    boolean isDraft() {
        return draft;
    }

    @Override
    public long getPublishedAt() {
        return publishedAt;
    }

    public void setVotesTotal(long votesTotal) {
        this.votesTotal = votesTotal;
    }

    /**
     * An int argument widens into the long field, so both setId overloads store the same value.
     */
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public AnyTinyUser anyAuthor() {
        return null;
    }

    @Override
    public AnySponsorship anySponsorship() {
        return null;
    }
}
