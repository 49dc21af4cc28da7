/*
 * Keeps a compact video record in Realm, keyed by id, filled by Gson from JSON or by copying from
 * a TinyVideoResponse in update(). Both constructors start providerParams and dfpkvs as empty
 * lists, so a newly built object can be iterated by getPolicyKey and getChildRealmObjects at once.
 * The author is attached separately through setAuthor, and getAuthorName reads the name through
 * it. getReferringClasses lists the two fields elsewhere that hold a TinyVideo.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.Tiny;
import com.jaldarix.android.core.model.interfaces.AnySponsorship;
import com.jaldarix.android.core.model.interfaces.AnyTinyUser;
import com.jaldarix.android.core.model.interfaces.AnyTinyVideo;
import com.jaldarix.android.core.network.model.TinyVideoResponse;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TinyVideo extends RealmObject implements PersistedWithPrimaryKey, AnyTinyVideo, Tiny {

    @SerializedName("article_url")
    private String articleURL;
    private TinyUser author;
    private String description;
    @SerializedName("dfp_kv")
    private RealmList<DFPKV> dfpkvs;
    /**
     * Primary key under which Realm stores and replaces this record.
     */
    @PrimaryKey
    private long id;
    /**
     * Stamped by both constructors and by every update call.
     */
    private Date lastWriteDate;
    @SerializedName("poster_url")
    private String posterUrl;
    private String provider;
    @SerializedName("provider_id")
    private String providerId;
    /**
     * Key/value entries; getPolicyKey searches them, and getChildRealmObjects reports them as
     * owned children.
     */
    @SerializedName("provider_params")
    private RealmList<ProviderParams> providerParams;
    @SerializedName("published_at")
    private long publishedAt;
    private String relevance;
    @SerializedName("short_title")
    private String shortTitle;
    private String title;
    @SerializedName("url")
    private String url;

    /**
     * Public no-argument constructor that Realm requires; it starts both lists empty instead of
     * leaving them null.
     */
    public TinyVideo() {
        super();
        lastWriteDate = new Date();
        providerParams = new RealmList<ProviderParams>();
        dfpkvs = new RealmList<DFPKV>();
    }

    /**
     * Builds a record holding only its key and two empty lists, so it is ready for update or
     * deserialization to fill in.
     */
    public TinyVideo(final long id) {
        super();
        lastWriteDate = new Date();
        providerParams = new RealmList<ProviderParams>();
        dfpkvs = new RealmList<DFPKV>();
        this.id = id;
    }

    /**
     * Returns null when no author has been attached, instead of throwing.
     */
    @Override
    public String getAuthorName() {
        if (author != null) {
            return author.getName();
        }
        return null;
    }

    @Override
    public ReferringClasses getReferringClasses() {
        ReferringClasses referringClasses = new ReferringClasses();
        referringClasses.put(FeaturedContent.class, "video");
        referringClasses.put(HomepageContentItem.class, "video");
        return referringClasses;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> objects = new ArrayList<>();
        // Reports every ProviderParams entry as a child; dfpkvs and author are not included.
        objects.addAll(providerParams);
        return objects;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    /**
     * Copies the response's fields and restamps lastWriteDate; id, author, providerParams and
     * dfpkvs keep their previous values.
     */
    public void update(final TinyVideoResponse response) {
        title = response.getTitle();
        description = response.getDescription();
        provider = response.getProvider();
        posterUrl = response.getPosterUrl();
        // String.valueOf stores the provider id as text whatever type the response returns it as.
        providerId = String.valueOf(response.getProviderId());
        articleURL = response.getArticleUrl();
        url = response.getUrl();
        shortTitle = response.getShortTitle();
        publishedAt = response.getPublishedAt();
        lastWriteDate = new Date();
        relevance = "";
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getProvider() {
        return provider;
    }

    @Override
    public String getPosterUrl() {
        return posterUrl;
    }

    public String getProviderId() {
        return providerId;
    }

    public RealmList<ProviderParams> getProviderParams() {
        return providerParams;
    }

    /**
     * Scans the list in order and returns the value of the first entry flagged as the policy key;
     * with entries [a not flagged, b flagged] it returns b's value, and with no flagged entry, or
     * an empty list, it returns null.
     */
    public String getPolicyKey() {
        for (ProviderParams item : providerParams) {
            if (item.isPolicyKey()) {
                return item.getValue();
            }
        }
        return null;
    }

    public String getArticleURL() {
        return articleURL;
    }

    @Override
    public String getShortTitle() {
        return shortTitle;
    }

    public RealmList<DFPKV> getDFPKVs() {
        return dfpkvs;
    }

    public String getRelevance() {
        return relevance;
    }

    public TinyUser getAuthor() {
        return author;
    }

    public void setAuthor(final TinyUser author) {
        this.author = author;
    }

    @Override
    public long getPublishedAt() {
        return publishedAt;
    }

    /**
     * Returns the same field as getArticleURL, under the name the interface uses.
     */
    @Override
    public String getArticleUrl() {
        return articleURL;
    }

    @Override
    public String getUrl() {
        return url;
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
