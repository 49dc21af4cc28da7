/*
 * Accessor contract for a Realm record with a TinyArticle link, a TinyVideo link and a contentType
 * string; nothing here enforces which link is set for a given type.
 */
package io.realm;

import com.jaldarix.android.model.TinyArticle;
import com.jaldarix.android.model.TinyVideo;

import java.util.Date;

public interface FeaturedContentRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public TinyArticle realmGet$article();
    public void realmSet$article(TinyArticle value);
    public TinyVideo realmGet$video();
    public void realmSet$video(TinyVideo value);
    public String realmGet$contentType();
    public void realmSet$contentType(String value);
}
