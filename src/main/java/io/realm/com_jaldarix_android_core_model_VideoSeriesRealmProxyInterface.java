/*
 * Declares Realm's accessor pairs for a video series. It holds a long id, a last-write timestamp,
 * and strings for description, title, slug, URL, header image and logo. It also holds a showDates
 * flag, the series' videos as a RealmList of Video objects, and a latest episode linked as a
 * TinyVideo.
 */
package io.realm;

import com.jaldarix.android.core.model.TinyVideo;
import com.jaldarix.android.core.model.Video;

import java.util.Date;

public interface com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public String realmGet$seriesDescription();
    public void realmSet$seriesDescription(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$headerImageUrl();
    public void realmSet$headerImageUrl(String value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    /**
     * showDates is a primitive boolean, so it reads as false until set.
     */
    public boolean realmGet$showDates();
    public void realmSet$showDates(boolean value);
    public RealmList<Video> realmGet$videos();
    public void realmSet$videos(RealmList<Video> value);
    /**
     * latestEpisode is typed TinyVideo, not Video, so it cannot be one of the entries in the
     * videos list above.
     */
    public TinyVideo realmGet$latestEpisode();
    public void realmSet$latestEpisode(TinyVideo value);
}
