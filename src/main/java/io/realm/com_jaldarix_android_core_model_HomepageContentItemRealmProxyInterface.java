/*
 * Declares get and set methods for five values: the contentType and displayStyle strings, a
 * TinyVideo, a TinyArticle and a last-write Date, so callers read and write each value through
 * method calls rather than fields.
 */
package io.realm;

import com.jaldarix.android.core.model.TinyArticle;
import com.jaldarix.android.core.model.TinyVideo;

import java.util.Date;

public interface com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface {
    public String realmGet$contentType();
    public void realmSet$contentType(String value);
    public TinyVideo realmGet$video();
    public void realmSet$video(TinyVideo value);
    public TinyArticle realmGet$article();
    public void realmSet$article(TinyArticle value);
    public String realmGet$displayStyle();
    public void realmSet$displayStyle(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
