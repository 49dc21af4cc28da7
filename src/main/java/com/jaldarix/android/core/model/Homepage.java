/*
 * Persisted Realm model for the homepage: a list of songs plus an optional top article read from
 * "top_article". The constructor sets id to HOMEPAGE_PRIMARY_KEY, so every instance shares that
 * one key. getChildRealmObjects exposes the songs and the article as children, and no class is
 * reported as referring to it.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Homepage extends RealmObject implements PersistedWithPrimaryKey {

    public static final long HOMEPAGE_PRIMARY_KEY = 0;

    // Primary key
    @PrimaryKey
    private long id;

    // Audits
    @Exclude
    private Date lastWriteDate;

    private RealmList<TinySong> songs;

    @SerializedName("top_article")
    private TinyArticle featuredArticle;

    public Homepage() {
        // Single stored homepage
        id = HOMEPAGE_PRIMARY_KEY;
        lastWriteDate = new Date();
        songs = new RealmList<>();
    }

    public List<TinySong> getSongs() {
        return songs;
    }

    public boolean hasFeaturedArticle(){
        return featuredArticle != null;
    }

    public TinyArticle getFeaturedArticle(){
        return featuredArticle;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> lastWriteRelationships = new ArrayList<>();
        lastWriteRelationships.addAll(songs);
        // The article is added even when hasFeaturedArticle is false, so the last entry may be
        // null; with 3 songs and no article the list holds 4 entries.
        lastWriteRelationships.add(featuredArticle);

        return lastWriteRelationships;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public ReferringClasses getReferringClasses() {
        return new ReferringClasses();
    }

    public void setFeaturedArticle(TinyArticle featuredArticle){
        this.featuredArticle = featuredArticle;
    }
}
