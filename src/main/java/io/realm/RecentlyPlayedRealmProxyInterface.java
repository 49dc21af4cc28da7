/*
 * Declares get and set pairs for each stored field of a recently played record: a long id,
 * RealmList links for a MediaItem queue and for TinySong entries, and a last-write date.
 */
package io.realm;

import com.jaldarix.android.model.MediaItem;
import com.jaldarix.android.model.TinySong;

import java.util.Date;

public interface RecentlyPlayedRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public RealmList<MediaItem> realmGet$queue();
    public void realmSet$queue(RealmList<MediaItem> value);
    public RealmList<TinySong> realmGet$tinySongs();
    public void realmSet$tinySongs(RealmList<TinySong> value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
