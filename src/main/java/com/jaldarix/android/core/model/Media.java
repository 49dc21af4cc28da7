/*
 * Realm-persisted description of a playable media item: a type, a provider, a URL and a start
 * value, plus a write date stamped at construction. String constants name the accepted types and
 * providers, and the @StringDef Type annotation limits setType's argument at lint time. isAudio
 * and isVideo compare the stored type, and isSoundCloud and isYoutube compare the stored provider,
 * using exact, case-sensitive equals against those constants.
 */
package com.jaldarix.android.core.model;

import androidx.annotation.StringDef;

import io.realm.RealmObject;
import io.realm.com_jaldarix_android_core_model_MediaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Media extends RealmObject implements Persisted, com_jaldarix_android_core_model_MediaRealmProxyInterface {

    /**
     * Supported Media Types.
     */
    public static final String AUDIO = "audio";
    public static final String RG = "rg";
    public static final String VIDEO = "video";

    /**
     * Supported Media Providers.
     */
    public static final String SPOTIFY = "spotify";
    public static final String YOUTUBE = "youtube";
    public static final String SOUNDCLOUD = "soundcloud";

    /**
     * SOURCE retention means the annotation exists only for lint checks and is gone at runtime, so
     * a string outside these values is still stored unchanged.
     */
    @StringDef(value = {
            AUDIO,
            RG,
            VIDEO
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }

    private String type;
    private String provider;
    private String url;
    private long start;

    private Date lastWriteDate;

    /**
     * Stamps the creation time as the write date; an instance keeps that value until
     * realmSet$lastWriteDate overwrites it.
     */
    public Media() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lastWriteDate(new Date());
    }

    public String getType() {
        return realmGet$type();
    }

    public String getProvider() {
        return realmGet$provider();
    }

    public String getUrl() {
        return realmGet$url();
    }

    /**
     * Calls equals on the stored type, so the type must be set before this or isVideo runs, and
     * the provider before isSoundCloud or isYoutube. For example, a type of "audio" gives true
     * here and false from isVideo.
     */
    public boolean isAudio() {
        return realmGet$type().equals(AUDIO);
    }

    public boolean isSoundCloud() {
        return realmGet$provider().equals(SOUNDCLOUD);
    }

    public boolean isVideo() {
        return realmGet$type().equals(VIDEO);
    }

    public boolean isYoutube() {
        return realmGet$provider().equals(YOUTUBE);
    }

    public void setType(@Type String type) {
        realmSet$type(type);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public long getStart() {
        return realmGet$start();
    }

    public void setProvider(String provider) {
        realmSet$provider(provider);
    }

    @StringDef(value = {
            SPOTIFY,
            YOUTUBE,
            SOUNDCLOUD
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Provider {

    }

    @Override
    public Date getLastWriteDate() {
        return realmGet$lastWriteDate();
    }

    /**
     * Media holds no related Realm objects, so each call returns a new empty list that callers may
     * add to.
     */
    @Override
    public List<Persisted> getChildRealmObjects() {
        return new ArrayList<>();
    }

    // region getters/setters
    @Override
    public Date realmGet$lastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public String realmGet$provider() {
        return provider;
    }

    @Override
    public long realmGet$start() {
        return start;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$lastWriteDate(Date lastWriteDate) {
        this.lastWriteDate = lastWriteDate;
    }

    @Override
    public void realmSet$provider(String provider) {
        this.provider = provider;
    }

    @Override
    public void realmSet$start(long start) {
        this.start = start;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
    // endregion
}
