/*
 * Declares get and set accessor pairs for a media item of a song story: its URL, pixel size,
 * content type, kind, poster URL and last-write timestamp.
 */
package io.realm;

import java.util.Date;

public interface SongStoryMediaRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
    /**
     * Width and height are primitive longs, so they can never be null; an unset size reads as zero
     * instead.
     */
    public long realmGet$width();
    public void realmSet$width(long value);
    public long realmGet$height();
    public void realmSet$height(long value);
    public String realmGet$contentType();
    public void realmSet$contentType(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$posterUrl();
    public void realmSet$posterUrl(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
