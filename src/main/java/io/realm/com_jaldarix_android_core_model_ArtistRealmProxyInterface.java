/*
 * Declares accessor pairs for an artist's persisted fields, beside a linked TinyArtist. The
 * description appears as RichText and as a String descriptionPreview, with a Referent for its
 * annotation. The three social account names are Strings, and albums is a RealmList of Album.
 */
package io.realm;

import com.jaldarix.android.core.model.Album;
import com.jaldarix.android.core.model.Referent;
import com.jaldarix.android.core.model.RichText;
import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.core.model.UserMetadata;

import java.util.Date;

public interface com_jaldarix_android_core_model_ArtistRealmProxyInterface {

    public long realmGet$id();
    public void realmSet$id(long value);
    public TinyArtist realmGet$tinyArtist();
    public void realmSet$tinyArtist(TinyArtist value);
    public RichText realmGet$description();
    public void realmSet$description(RichText value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public Referent realmGet$descriptionAnnotation();
    public void realmSet$descriptionAnnotation(Referent value);
    public String realmGet$facebookName();
    public void realmSet$facebookName(String value);
    public String realmGet$instagramName();
    public void realmSet$instagramName(String value);
    /**
     * verified is a primitive boolean, so it cannot be null and has no unknown state.
     */
    public boolean realmGet$verified();
    public void realmSet$verified(boolean value);
    public String realmGet$twitterName();
    public void realmSet$twitterName(String value);
    public UserMetadata realmGet$currentUserMetadata();
    public void realmSet$currentUserMetadata(UserMetadata value);
    public String realmGet$descriptionPreview();
    public void realmSet$descriptionPreview(String value);
    public RealmList<Album> realmGet$albums();
    public void realmSet$albums(RealmList<Album> value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
