/*
 * Accessor contract for a Realm annotation record that mixes scalar fields with links. It has
 * single links to user metadata, a verifying TinyUser and a rich-text body, and list links to
 * authors and cosigners. Each getter and setter pair is keyed by the field name after the dollar
 * sign.
 */
package io.realm;

import com.jaldarix.android.model.Author;
import com.jaldarix.android.model.RichText;
import com.jaldarix.android.model.TinyUser;
import com.jaldarix.android.model.UserMetadata;

import java.util.Date;

public interface AnnotationRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public String realmGet$url();
    public void realmSet$url(String value);
    /**
     * pinned is a primitive boolean, so it cannot hold null.
     */
    public boolean realmGet$pinned();
    public void realmSet$pinned(boolean value);
    public String realmGet$twitterShareMessage();
    public void realmSet$twitterShareMessage(String value);
    public UserMetadata realmGet$currentUserMetadata();
    public void realmSet$currentUserMetadata(UserMetadata value);
    public RealmList<Author> realmGet$authors();
    public void realmSet$authors(RealmList<Author> value);
    public TinyUser realmGet$verifiedBy();
    public void realmSet$verifiedBy(TinyUser value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public RichText realmGet$body();
    public void realmSet$body(RichText value);
    public String realmGet$shareUrl();
    public void realmSet$shareUrl(String value);
    public RealmList<TinyUser> realmGet$cosignedBy();
    public void realmSet$cosignedBy(RealmList<TinyUser> value);
    /**
     * commentCount is an int while votesTotal is a long, so the two counters have different
     * ranges, and the int count overflows past about 2.1 billion.
     */
    public int realmGet$commentCount();
    public void realmSet$commentCount(int value);
    public long realmGet$votesTotal();
    public void realmSet$votesTotal(long value);
    public long realmGet$id();
    public void realmSet$id(long value);
}
