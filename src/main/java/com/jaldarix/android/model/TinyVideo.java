/*
 * Realm-stored summary of a video, keyed by a numeric id, with its title, provider details,
 * poster, links, publish time and author. update copies scalar fields from a TinyVideoResponse and
 * restamps lastWriteDate. It leaves the provider parameter list, the DFP key-value list and the
 * author untouched; of these, only the author has a setter here. Both constructors create empty
 * lists for the two collections, so their getters return a list rather than null on a new object.
 * getPolicyKey searches the provider parameters, and getChildRealmObjects exposes them as the
 * dependent objects.
 */
package com.jaldarix.android.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldarix.android.Tiny;
import com.jaldarix.android.model.interfaces.AnySponsorship;
import com.jaldarix.android.model.interfaces.AnyTinyUser;
import com.jaldarix.android.model.interfaces.AnyTinyVideo;
import com.jaldarix.android.core.network.model.TinyVideoResponse;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TinyVideo extends RealmObject implements PersistedWithPrimaryKey, AnyTinyVideo, Tiny {

    @PrimaryKey private long id;
    /**
     * Set to now at construction and on each update, recording the last local write.
     */
    private Date lastWriteDate;
    private String title;
    private String description;
    private String provider;
    @SerializedName("poster_url") private String posterUrl;
    @SerializedName("provider_id") private String providerId;
    @SerializedName("provider_params") private RealmList<ProviderParams> providerParams;
    @SerializedName("article_url") private String articleURL;
    @SerializedName("short_title") private String shortTitle;
    /**
     * Key-value pairs for DFP calls.
     */
    @SerializedName("dfp_kv") private RealmList<DFPKV> dfpkvs;
    private String relevance;

    private TinyUser author;
    @SerializedName("published_at") private long publishedAt;
    @SerializedName("url") private String url;

    public TinyVideo() {
        this.lastWriteDate = new Date();
        // Lists start empty rather than null so getPolicyKey and getChildRealmObjects can iterate
        // them without a null check.
        this.providerParams = new RealmList<>();
        this.dfpkvs = new RealmList<>();
    }

    public TinyVideo(long id) {
        this.lastWriteDate = new Date();
        this.providerParams = new RealmList<>();
        this.dfpkvs = new RealmList<>();
        this.id = id;
    }

    @Override
    @Nullable
    public String getAuthorName() {
        // Yields null when no author is linked; otherwise delegates to TinyUser.getName.
        return getAuthor() != null ? getAuthor().getName() : null;
    }

    @Override
    public ReferringClasses getReferringClasses() {
        ReferringClasses referringClasses = new ReferringClasses();
        referringClasses.put(FeaturedContent.class,"video");
        referringClasses.put(HomepageContentItem.class,"video");
        return referringClasses;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public List<Persisted> getChildRealmObjects() {
        // Only the provider parameters are returned; the author and the DFP key-value entries are
        // not listed as children.
        List<Persisted> list = new ArrayList<>();
        list.addAll(getProviderParams());
        return list;
    }

    @NonNull
    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    public void update(TinyVideoResponse tinyVideoResponse) {
        this.title = tinyVideoResponse.getTitle();
        this.description = tinyVideoResponse.getDescription();
        this.provider = tinyVideoResponse.getProvider();
        this.posterUrl = tinyVideoResponse.getPosterUrl();
        // The provider id is stored as text, converted with String.valueOf from whatever the
        // response returns.
        this.providerId = String.valueOf(tinyVideoResponse.getProviderId());
        this.articleURL = tinyVideoResponse.getArticleUrl();
        this.url = tinyVideoResponse.getUrl();
        this.shortTitle = tinyVideoResponse.getShortTitle();
        this.publishedAt = tinyVideoResponse.getPublishedAt();
        this.lastWriteDate = new Date();
        // Relevance is overwritten on every update, so any value held before is discarded.
        this.relevance = "";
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
     * Returns the value of the first parameter flagged as the policy key, in list order; an empty
     * list or one without such an entry yields null. For example, with entries A (not a key) and B
     * (a key), B's value is returned and later entries are not checked.
     */
    public String getPolicyKey() {
        for (ProviderParams providerParams : getProviderParams()) {
            if (providerParams.isPolicyKey()) {
                return providerParams.getValue();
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

    public void setAuthor(TinyUser author) {
        this.author = author;
    }

    @Override
    public long getPublishedAt() {
        return publishedAt;
    }

    /**
     * Returns the same field as getArticleURL, under the interface's spelling.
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
    public AnySponsorship anySponsorship() {
        return null;
    }

    @Override
    public AnyTinyUser anyAuthor() {
        return null;
    }
}
