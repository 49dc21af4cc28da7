/*
 * Declares get and set accessor pairs for a compact album record: a numeric id, a name, cover art,
 * web and API paths, a single linked artist and a last-write timestamp.
 */
package io.realm;

import com.jaldarix.android.model.TinyArtist;

import java.util.Date;

public interface TinyAlbumRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$coverArtUrl();
    public void realmSet$coverArtUrl(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
    /**
     * Artist is a link to one TinyArtist object rather than a copied name; a null reference means
     * no artist is linked.
     */
    public TinyArtist realmGet$artist();
    public void realmSet$artist(TinyArtist value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
