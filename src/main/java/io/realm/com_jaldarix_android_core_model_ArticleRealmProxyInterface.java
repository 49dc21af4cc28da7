/*
 * Declares accessor pairs for an article: a linked TinyArticle next to the body, the media list
 * and dates. The song and artist references are RealmLists of TinySong and TinyArtist, while
 * currentUserMetadata is one linked object.
 */
package io.realm;

import com.jaldarix.android.core.model.Media;
import com.jaldarix.android.core.model.RichText;
import com.jaldarix.android.core.model.TinyArticle;
import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.UserMetadata;

import java.util.Date;

public interface com_jaldarix_android_core_model_ArticleRealmProxyInterface {

    public long realmGet$id();
    public void realmSet$id(long value);
    public TinyArticle realmGet$tinyArticle();
    public void realmSet$tinyArticle(TinyArticle value);
    /**
     * date and lastWriteDate are both Date values but are kept as two separate fields.
     */
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public String realmGet$photographer();
    public void realmSet$photographer(String value);
    public RichText realmGet$body();
    public void realmSet$body(RichText value);
    public RealmList<Media> realmGet$media();
    public void realmSet$media(RealmList<Media> value);
    /**
     * commentCount is a primitive int and cannot be null. The lists and links around it can.
     */
    public int realmGet$commentCount();
    public void realmSet$commentCount(int value);
    public UserMetadata realmGet$currentUserMetadata();
    public void realmSet$currentUserMetadata(UserMetadata value);
    public RealmList<TinySong> realmGet$referencedSongs();
    public void realmSet$referencedSongs(RealmList<TinySong> value);
    public RealmList<TinyArtist> realmGet$referencedArtists();
    public void realmSet$referencedArtists(RealmList<TinyArtist> value);
    public String realmGet$twitterShareMessage();
    public void realmSet$twitterShareMessage(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
