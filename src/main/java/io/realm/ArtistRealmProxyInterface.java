/*
 * Accessor contract for a Realm artist record. It links to a list of full Album records, a
 * rich-text description with a plain String preview beside it, a TinyArtist and a Referent for the
 * description annotation.
 */
package io.realm;

import com.jaldarix.android.model.Album;
import com.jaldarix.android.model.Referent;
import com.jaldarix.android.model.RichText;
import com.jaldarix.android.model.TinyArtist;

import java.util.Date;

public interface ArtistRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    /**
     * albums holds full Album objects, the same type that the history record lists as viewed
     * albums.
     */
    public RealmList<Album> realmGet$albums();
    public void realmSet$albums(RealmList<Album> value);
    public RichText realmGet$description();
    public void realmSet$description(RichText value);
    public String realmGet$descriptionPreview();
    public void realmSet$descriptionPreview(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public boolean realmGet$verified();
    public void realmSet$verified(boolean value);
    public TinyArtist realmGet$tinyArtist();
    public void realmSet$tinyArtist(TinyArtist value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public Referent realmGet$descriptionAnnotation();
    public void realmSet$descriptionAnnotation(Referent value);
}
