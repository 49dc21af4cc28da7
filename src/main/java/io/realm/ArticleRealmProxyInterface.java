/*
 * Accessor contract for a Realm article record: two Date fields, a rich-text body, a comment
 * count, lists of media and of referenced artists and songs, a user-metadata link and a link to a
 * TinyArticle.
 */
package io.realm;

import com.jaldarix.android.model.Media;
import com.jaldarix.android.model.RichText;
import com.jaldarix.android.model.TinyArticle;
import com.jaldarix.android.model.TinyArtist;
import com.jaldarix.android.model.TinySong;
import com.jaldarix.android.model.UserMetadata;

import java.util.Date;

public interface ArticleRealmProxyInterface {
    /**
     * lastWriteDate and date are separate Date fields, and nothing here ties one to the other.
     */
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public RichText realmGet$body();
    public void realmSet$body(RichText value);
    public int realmGet$commentCount();
    public void realmSet$commentCount(int value);
    public RealmList<Media> realmGet$media();
    public void realmSet$media(RealmList<Media> value);
    public String realmGet$photographer();
    public void realmSet$photographer(String value);
    /**
     * The referenced artists and songs lists link to the Tiny model types, not to full Artist or
     * Song records.
     */
    public RealmList<TinyArtist> realmGet$referencedArtists();
    public void realmSet$referencedArtists(RealmList<TinyArtist> value);
    public RealmList<TinySong> realmGet$referencedSongs();
    public void realmSet$referencedSongs(RealmList<TinySong> value);
    public String realmGet$twitterShareMessage();
    public void realmSet$twitterShareMessage(String value);
    public UserMetadata realmGet$currentUserMetadata();
    public void realmSet$currentUserMetadata(UserMetadata value);
    /**
     * A single object link, so the getter returns one TinyArticle or null.
     */
    public TinyArticle realmGet$tinyArticle();
    public void realmSet$tinyArticle(TinyArticle value);
    public long realmGet$id();
    public void realmSet$id(long value);
}
