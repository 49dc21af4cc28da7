/*
 * Realm-stored video record whose snake_case JSON keys map onto fields through Gson's
 * SerializedName. Both constructors stamp lastWriteDate with the current time and start with empty
 * lists. The linked TinyVideo, set through setTiny, is reported as the only child object. No
 * referring parent types are declared.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.Full;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Video extends RealmObject implements PersistedWithPrimaryKey, Full<TinyVideo> {

    /**
     * The no-argument constructor leaves this at 0, so objects made that way share that key until
     * it is assigned.
     */
    @PrimaryKey
    private long id;
    private String dek;
    private String description;
    private String title;
    private String url;
    private long duration;
    @SerializedName("published_at")
    private long publishedAt;
    @SerializedName("poster_url")
    private String posterUrl;
    @SerializedName("article_url")
    private String articleUrl;
    @SerializedName("api_path")
    private String apiPath;
    private String provider;
    @SerializedName("provider_id")
    private long providerId;
    @SerializedName("view_count")
    private long viewCount;
    private Date lastWriteDate;
    @SerializedName("dfp_kv")
    private RealmList<DFPKV> dfpkvs;
    @SerializedName("provider_params")
    private RealmList<ProviderParams> providerParams;

    private TinyVideo tinyVideo;

    /**
     * Starts both lists empty rather than null, so they can be appended to at once.
     */
    public Video() {
        lastWriteDate = new Date();
        dfpkvs = new RealmList<>();
        providerParams = new RealmList<>();
    }

    public Video(long id) {
        this.lastWriteDate = new Date();
        dfpkvs = new RealmList<>();
        providerParams = new RealmList<>();
        this.id = id;
    }

    /**
     * Returns an empty set, whereas VideoSeries names the parent fields that point at it.
     */
    public ReferringClasses getReferringClasses() {
        return new ReferringClasses();
    }

    public long getId() {
        return id;
    }

    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    /**
     * Always a one-element list; if no TinyVideo has been set, that element is null.
     */
    public List<Persisted> getChildRealmObjects() {
        return Arrays.<Persisted>asList(tinyVideo);
    }

    public long getPublishedAt() {
        return publishedAt;
    }

    public TinyVideo getTiny() {
        return tinyVideo;
    }

    /**
     * This is the same object getChildRealmObjects reports as the child.
     */
    public void setTiny(TinyVideo tiny) {
        this.tinyVideo = tiny;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public long getViewCount() {
        return viewCount;
    }

    public long getDuration() {
        return duration;
    }

    public String getUrl() {
        return url;
    }
}
