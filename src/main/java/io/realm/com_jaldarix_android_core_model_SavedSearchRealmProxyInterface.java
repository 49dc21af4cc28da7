/*
 * Declares Realm getter and setter pairs for a saved search. It holds the query text, a search
 * Date and a last-write Date, plus one optional link each to a TinySong, TinyAlbum, TinyArtist and
 * TinyUser.
 */
package io.realm;

import com.jaldarix.android.core.model.TinyAlbum;
import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.TinyUser;

import java.util.Date;

public interface com_jaldarix_android_core_model_SavedSearchRealmProxyInterface {
    public String realmGet$query();
    public void realmSet$query(String value);
    public Date realmGet$searchDate();
    public void realmSet$searchDate(Date value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    /**
     * The four associated links are separate object fields. Nothing in this interface limits how
     * many of them are set at once.
     */
    public TinySong realmGet$associatedSong();
    public void realmSet$associatedSong(TinySong value);
    public TinyAlbum realmGet$associatedAlbum();
    public void realmSet$associatedAlbum(TinyAlbum value);
    public TinyArtist realmGet$associatedArtist();
    public void realmSet$associatedArtist(TinyArtist value);
    public TinyUser realmGet$associatedUser();
    public void realmSet$associatedUser(TinyUser value);
}
