/*
 * Declares the Realm accessor contract for an album record: each stored field has a realmGet$ and
 * realmSet$ pair, so Realm reads and writes the field through these methods rather than directly.
 */
package io.realm;

import com.jaldarix.android.model.LeaderboardItem;
import com.jaldarix.android.model.Referent;
import com.jaldarix.android.model.TinyAlbum;
import com.jaldarix.android.model.Track;

import java.util.Date;

public interface AlbumRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public Referent realmGet$descriptionAnnotation();
    public void realmSet$descriptionAnnotation(Referent value);
    /**
     * Both leaderboard and tracks are typed RealmList, so each holds an ordered list of links to
     * other Realm model objects.
     */
    public RealmList<LeaderboardItem> realmGet$leaderboard();
    public void realmSet$leaderboard(RealmList<LeaderboardItem> value);
    public RealmList<Track> realmGet$tracks();
    public void realmSet$tracks(RealmList<Track> value);
    public String realmGet$descriptionPreview();
    public void realmSet$descriptionPreview(String value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$releaseDate();
    public void realmSet$releaseDate(String value);
    public TinyAlbum realmGet$tinyAlbum();
    public void realmSet$tinyAlbum(TinyAlbum value);
}
