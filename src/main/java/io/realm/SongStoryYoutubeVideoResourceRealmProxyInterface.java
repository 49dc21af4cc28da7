/*
 * Declares get and set accessor pairs for one YouTube video in a playlist: a string id, its
 * position, a title, a start offset in seconds, a thumbnail and a last-write timestamp.
 */
package io.realm;

import java.util.Date;

public interface SongStoryYoutubeVideoResourceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Position and startSeconds are primitive longs, so neither can be null and both default to
     * zero when unset.
     */
    public long realmGet$position();
    public void realmSet$position(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public long realmGet$startSeconds();
    public void realmSet$startSeconds(long value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
