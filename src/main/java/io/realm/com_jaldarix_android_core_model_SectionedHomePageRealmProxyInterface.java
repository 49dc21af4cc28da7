/*
 * Declares Realm getter and setter pairs for a sectioned home page keyed by a primitive long id.
 * It holds three RealmLists of HomepageContentItem, one RealmList of TinySong, one RealmList of
 * VideoSeries and a last-write Date.
 */
package io.realm;

import com.jaldarix.android.core.model.HomepageContentItem;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.VideoSeries;

import java.util.Date;

public interface com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    /**
     * features, topContent and latest all use HomepageContentItem as their element type, so code
     * that handles one of these lists can take any of the three.
     */
    public RealmList<HomepageContentItem> realmGet$features();
    public void realmSet$features(RealmList<HomepageContentItem> value);
    public RealmList<HomepageContentItem> realmGet$topContent();
    public void realmSet$topContent(RealmList<HomepageContentItem> value);
    public RealmList<HomepageContentItem> realmGet$latest();
    public void realmSet$latest(RealmList<HomepageContentItem> value);
    public RealmList<TinySong> realmGet$chartSongs();
    public void realmSet$chartSongs(RealmList<TinySong> value);
    public RealmList<VideoSeries> realmGet$videoLists();
    public void realmSet$videoLists(RealmList<VideoSeries> value);
}
