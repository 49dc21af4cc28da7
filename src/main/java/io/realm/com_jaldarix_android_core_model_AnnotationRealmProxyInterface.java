/*
 * Declares the accessor pairs for an annotation's persisted fields. Authorship and co-signing are
 * lists, authors and cosignedBy, while verifiedBy is a single TinyUser. Counts, the vote total and
 * the creation time are primitives. State, url and the share texts are Strings.
 */
package io.realm;

import com.jaldarix.android.core.model.Author;
import com.jaldarix.android.core.model.RichText;
import com.jaldarix.android.core.model.TinyUser;
import com.jaldarix.android.core.model.UserMetadata;

import java.util.Date;

public interface com_jaldarix_android_core_model_AnnotationRealmProxyInterface {

    public long realmGet$id();
    public void realmSet$id(long value);
    public RealmList<Author> realmGet$authors();
    public void realmSet$authors(RealmList<Author> value);
    public RichText realmGet$body();
    public void realmSet$body(RichText value);
    public long realmGet$votesTotal();
    public void realmSet$votesTotal(long value);
    /**
     * createdAt is a primitive long, while lastWriteDate is a Date, so the two times are stored in
     * different forms.
     */
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public int realmGet$commentCount();
    public void realmSet$commentCount(int value);
    public boolean realmGet$pinned();
    public void realmSet$pinned(boolean value);
    public RealmList<TinyUser> realmGet$cosignedBy();
    public void realmSet$cosignedBy(RealmList<TinyUser> value);
    /**
     * state is a plain String, so this interface does not fix which values it may take.
     */
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public TinyUser realmGet$verifiedBy();
    public void realmSet$verifiedBy(TinyUser value);
    public String realmGet$shareUrl();
    public void realmSet$shareUrl(String value);
    public String realmGet$twitterShareMessage();
    public void realmSet$twitterShareMessage(String value);
    public UserMetadata realmGet$currentUserMetadata();
    public void realmSet$currentUserMetadata(UserMetadata value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
