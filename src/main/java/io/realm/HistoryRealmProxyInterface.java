/*
 * Accessor contract for a Realm history record with three separate ordered lists of full Song,
 * Album and Artist records, plus a long id and a last-write Date.
 */
package io.realm;

import com.jaldarix.android.model.Album;
import com.jaldarix.android.model.Artist;
import com.jaldarix.android.model.Song;

import java.util.Date;

public interface HistoryRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    /**
     * Each list links full model records rather than the Tiny types.
     */
    public RealmList<Song> realmGet$viewedSongs();
    public void realmSet$viewedSongs(RealmList<Song> value);
    public RealmList<Album> realmGet$viewedAlbums();
    public void realmSet$viewedAlbums(RealmList<Album> value);
    public RealmList<Artist> realmGet$viewedArtists();
    public void realmSet$viewedArtists(RealmList<Artist> value);
    public long realmGet$id();
    public void realmSet$id(long value);
}
