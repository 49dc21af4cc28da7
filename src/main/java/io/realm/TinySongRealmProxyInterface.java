/*
 * Declares get and set accessor pairs for a compact song record: a numeric id, titles, an
 * instrumental flag, URLs and image URLs, an API path, a linked primary artist, a linked Stats
 * object, annotation and pyong counts, and a last-write timestamp.
 */
package io.realm;

import com.jaldarix.android.model.Stats;
import com.jaldarix.android.model.TinyArtist;

import java.util.Date;

public interface TinySongRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$fullTitle();
    public void realmSet$fullTitle(String value);
    public boolean realmGet$instrumental();
    public void realmSet$instrumental(boolean value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$songArtImageUrl();
    public void realmSet$songArtImageUrl(String value);
    public String realmGet$headerImageUrl();
    public void realmSet$headerImageUrl(String value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
    /**
     * Both primaryArtist and stats are links to single objects, TinyArtist and Stats, so a song
     * reaches its counters and its artist through these references, and either may be null.
     */
    public TinyArtist realmGet$primaryArtist();
    public void realmSet$primaryArtist(TinyArtist value);
    public Stats realmGet$stats();
    public void realmSet$stats(Stats value);
    /**
     * annotationCount and pyongsCount are primitive longs here, so they cannot be null and default
     * to zero.
     */
    public long realmGet$annotationCount();
    public void realmSet$annotationCount(long value);
    public long realmGet$pyongsCount();
    public void realmSet$pyongsCount(long value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
