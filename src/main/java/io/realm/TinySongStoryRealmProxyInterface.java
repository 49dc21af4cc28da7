/*
 * Declares get and set accessor pairs for a compact song story entry used in listings: ids, a
 * title, web and API paths, a gallery cover image, a subtitle, featured placement text and a
 * last-write timestamp.
 */
package io.realm;

import java.util.Date;

public interface TinySongStoryRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * The accessor is spelled songId here but songID in SongStoryRealmProxyInterface, so code
     * using both types must call each by its own spelling.
     */
    public long realmGet$songId();
    public void realmSet$songId(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
    public String realmGet$galleryCoverImageUrl();
    public void realmSet$galleryCoverImageUrl(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public String realmGet$featuredPlacementText();
    public void realmSet$featuredPlacementText(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
