/*
 * Declares Realm getter and setter pairs for a compact article record. It holds a long id, title,
 * url, previewImage, dek and articleType strings, a TinyUser author link, pyong and vote counters,
 * a draft flag and a last-write Date.
 */
package io.realm;

import com.jaldarix.android.core.model.TinyUser;

import java.util.Date;

public interface com_jaldarix_android_core_model_TinyArticleRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$previewImage();
    public void realmSet$previewImage(String value);
    /**
     * publishedAt is a primitive long, while lastWriteDate is a Date, so the two times use
     * different types.
     */
    public long realmGet$publishedAt();
    public void realmSet$publishedAt(long value);
    public String realmGet$dek();
    public void realmSet$dek(String value);
    public TinyUser realmGet$author();
    public void realmSet$author(TinyUser value);
    /**
     * pyongsCount is an int here, but votesTotal is a long, which holds totals beyond the int
     * limit of about 2.1 billion.
     */
    public int realmGet$pyongsCount();
    public void realmSet$pyongsCount(int value);
    public long realmGet$votesTotal();
    public void realmSet$votesTotal(long value);
    public boolean realmGet$draft();
    public void realmSet$draft(boolean value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public String realmGet$articleType();
    public void realmSet$articleType(String value);
}
