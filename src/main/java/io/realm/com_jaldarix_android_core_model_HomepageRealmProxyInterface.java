/*
 * Declares paired getter and setter methods for a long id, a last-write Date, a RealmList of
 * TinySong values and one TinyArticle reference, so code can reach these values through an
 * interface type.
 */
package io.realm;

import com.jaldarix.android.core.model.TinyArticle;
import com.jaldarix.android.core.model.TinySong;

import java.util.Date;

/**
 * Field accessors for Homepage; each get/set pair maps to one stored field.
 */
public interface com_jaldarix_android_core_model_HomepageRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public RealmList<TinySong> realmGet$songs();
    public void realmSet$songs(RealmList<TinySong> value);
    public TinyArticle realmGet$featuredArticle();
    public void realmSet$featuredArticle(TinyArticle value);
}
