/*
 * Declares Realm's accessor pairs for one video. It holds a long id and a last-write timestamp,
 * and text fields for title, description, dek, poster and article links. It also holds numeric
 * duration, view count and publish time, provider fields, RealmLists of DFPKV and ProviderParams
 * entries, an API path, a URL and a linked TinyVideo.
 */
package io.realm;

import com.jaldarix.android.core.model.DFPKV;
import com.jaldarix.android.core.model.ProviderParams;
import com.jaldarix.android.core.model.TinyVideo;

import java.util.Date;

public interface com_jaldarix_android_core_model_VideoRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$dek();
    public void realmSet$dek(String value);
    public String realmGet$posterUrl();
    public void realmSet$posterUrl(String value);
    /**
     * duration, viewCount and publishedAt are primitive longs, so they read as 0 when unset. Note
     * that publishedAt is a plain number here, not a Date like lastWriteDate.
     */
    public long realmGet$duration();
    public void realmSet$duration(long value);
    public long realmGet$viewCount();
    public void realmSet$viewCount(long value);
    public long realmGet$publishedAt();
    public void realmSet$publishedAt(long value);
    public String realmGet$articleUrl();
    public void realmSet$articleUrl(String value);
    /**
     * The provider is held twice, as a long providerId and as a String provider, each with its own
     * setter, so both must be set to keep them consistent.
     */
    public long realmGet$providerId();
    public void realmSet$providerId(long value);
    public String realmGet$provider();
    public void realmSet$provider(String value);
    public RealmList<DFPKV> realmGet$dfpkvs();
    public void realmSet$dfpkvs(RealmList<DFPKV> value);
    public RealmList<ProviderParams> realmGet$providerParams();
    public void realmSet$providerParams(RealmList<ProviderParams> value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public TinyVideo realmGet$tinyVideo();
    public void realmSet$tinyVideo(TinyVideo value);
}
