/*
 * Declares get and set accessor pairs for a compact article record: an id, a draft flag, text
 * fields, a URL, counts, a preview image, a linked author, an article type, a publish time and a
 * last-write timestamp.
 */
package io.realm;

import com.jaldarix.android.model.TinyUser;

import java.util.Date;

public interface TinyArticleRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public boolean realmGet$draft();
    public void realmSet$draft(boolean value);
    public String realmGet$dek();
    public void realmSet$dek(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    /**
     * The count widths differ: pyongsCount is an int while votesTotal is a long, so values copied
     * between them need a cast in one direction.
     */
    public int realmGet$pyongsCount();
    public void realmSet$pyongsCount(int value);
    public String realmGet$previewImage();
    public void realmSet$previewImage(String value);
    /**
     * Author links to one TinyUser object; a null reference means no author is linked.
     */
    public TinyUser realmGet$author();
    public void realmSet$author(TinyUser value);
    public long realmGet$votesTotal();
    public void realmSet$votesTotal(long value);
    public String realmGet$articleType();
    public void realmSet$articleType(String value);
    /**
     * publishedAt is held as a long, not a Date, unlike lastWriteDate, so callers convert it
     * themselves.
     */
    public long realmGet$publishedAt();
    public void realmSet$publishedAt(long value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
