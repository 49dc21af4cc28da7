/*
 * Declares Realm getter and setter pairs for a compact album record. It holds name, coverArtUrl,
 * url and apiPath strings, a long id, a last-write Date, a ReleaseDateComponents link and a
 * RealmList of TinyArtist.
 */
package io.realm;

import com.jaldarix.android.core.model.ReleaseDateComponents;
import com.jaldarix.android.core.model.TinyArtist;

import java.util.Date;

public interface com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * primaryArtists and primaryArtistNames are stored side by side, one as a list and one as a
     * String. Nothing in this interface derives one from the other.
     */
    public RealmList<TinyArtist> realmGet$primaryArtists();
    public void realmSet$primaryArtists(RealmList<TinyArtist> value);
    public String realmGet$primaryArtistNames();
    public void realmSet$primaryArtistNames(String value);
    public String realmGet$coverArtUrl();
    public void realmSet$coverArtUrl(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public ReleaseDateComponents realmGet$releaseDateComponents();
    public void realmSet$releaseDateComponents(ReleaseDateComponents value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
}
