/*
 * Persisted Realm model for one featured entry that holds either a video or an article, with the
 * choice made by the content type string read from the "content_type" key. isVideo and isArticle
 * compare that string with the two private constants, and getChildRealmObjects hands both nested
 * objects back as persisted children.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeaturedContent extends RealmObject implements Persisted {

    private static final String VIDEO = "video";
    private static final String ARTICLE = "article";

    // Audits
    private Date lastWriteDate;

    @SerializedName("content_type")
    private String contentType;

    @Exclude
    private TinyVideo video;

    @Exclude
    private TinyArticle article;

    public FeaturedContent(){
        lastWriteDate = new Date();
    }

    public TinyVideo getVideo(){
        return video;
    }

    public TinyArticle getArticle(){
        return article;
    }

    /**
     * contentType must be set before this is called; a null value makes equals throw
     * NullPointerException.
     */
    public boolean isVideo(){
        return contentType.equals(VIDEO);
    }

    public boolean isArticle(){
        return contentType.equals(ARTICLE);
    }

    public void setVideo(TinyVideo video) {
        this.video = video;
    }

    public void setArticle(TinyArticle article) {
        this.article = article;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        // Both slots are added without a check, so the list always has two entries and either may
        // be null.
        List<Persisted> persistedChildren = new ArrayList<>();
        persistedChildren.add(video);
        persistedChildren.add(article);

        return persistedChildren;
    }
}
